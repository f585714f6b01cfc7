/*
 * Builds ProfilePresenter from six providers. get asks each provider for a value every time it is
 * called and passes the values to newInstance. newInstance skips the providers and passes ready
 * objects to the package-private constructor. Both follow the constructor's argument order:
 * session store, user store, router, user repository, context, tutorial preferences.
 */
package com.beltarex.albini.ui.profile;

import android.content.Context;

import com.beltarex.albini.config.UserRepository;
import com.beltarex.albini.navigation.MainRouter;
import com.beltarex.albini.onboarding.TutorialPreferences;
import com.beltarex.albini.session.SessionStore;
import com.beltarex.albini.session.UserStore;

public final class ProfilePresenter_Factory implements dagger.internal.Factory<ProfilePresenter> {
  private final javax.inject.Provider<SessionStore> accountRepositoryProvider;
  private final javax.inject.Provider<UserStore> preferencesProvider;
  private final javax.inject.Provider<MainRouter> profileServiceProvider;
  private final javax.inject.Provider<UserRepository> preferenceServiceProvider;
  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<TutorialPreferences> sessionProvider;

  public ProfilePresenter_Factory(javax.inject.Provider<SessionStore> accountRepositoryProvider, javax.inject.Provider<UserStore> preferencesProvider, javax.inject.Provider<MainRouter> profileServiceProvider, javax.inject.Provider<UserRepository> preferenceServiceProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<TutorialPreferences> sessionProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Values are passed by position, so any change to the constructor's parameter order has to be
    // made here and in newInstance as well.
    return newInstance(accountRepositoryProvider.get(), preferencesProvider.get(), profileServiceProvider.get(), preferenceServiceProvider.get(), contextProvider.get(), sessionProvider.get());
  }

  public static ProfilePresenter newInstance(SessionStore accountRepository,
      UserStore preferences, MainRouter profileService, UserRepository preferenceService,
      Context context, TutorialPreferences session) {
    return new ProfilePresenter(accountRepository, preferences, profileService, preferenceService, context, session);
  }
}
