/*
 * Dagger Factory for FacebookSignInUseCase. Each get() takes one value from each of five providers
 * and passes them in constructor order, so every call makes a new use case. newInstance does the
 * same construction from plain values, and create wraps five providers into a factory.
 */
package com.beltarex.albini.facebook;

import com.beltarex.albini.auth.AuthService;
import com.beltarex.albini.navigation.AuthRouter;
import com.beltarex.albini.session.SessionStore;
import com.beltarex.albini.session.UserStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FacebookSignInUseCase_Factory implements Factory<FacebookSignInUseCase> {
  private final Provider<AuthService> apiClientProvider;

  /**
   * Yields the SessionStore that receives the session token.
   */
  private final Provider<SessionStore> userStoreProvider;

  private final Provider<FacebookLoginManager> facebookManagerProvider;

  /**
   * Yields the AuthRouter used for Facebook sign-up navigation.
   */
  private final Provider<AuthRouter> localDataSourceProvider;

  /**
   * Yields the UserStore whose fetchUser ends sign-in.
   */
  private final Provider<UserStore> schedulerProvider;

  public FacebookSignInUseCase_Factory(Provider<AuthService> apiClientProvider,
      Provider<SessionStore> userStoreProvider, Provider<FacebookLoginManager> facebookManagerProvider,
      Provider<AuthRouter> localDataSourceProvider, Provider<UserStore> schedulerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.userStoreProvider = userStoreProvider;
    this.facebookManagerProvider = facebookManagerProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public FacebookSignInUseCase get() {
    // The arguments follow the constructor order: auth service, session store, login manager,
    // router, user store. All five types differ, so a swapped argument fails to compile.
    return newInstance(apiClientProvider.get(), userStoreProvider.get(), facebookManagerProvider.get(), localDataSourceProvider.get(), schedulerProvider.get());
  }

  public static FacebookSignInUseCase_Factory create(Provider<AuthService> apiClientProvider,
      Provider<SessionStore> userStoreProvider, Provider<FacebookLoginManager> facebookManagerProvider,
      Provider<AuthRouter> localDataSourceProvider, Provider<UserStore> schedulerProvider) {
    return new FacebookSignInUseCase_Factory(apiClientProvider, userStoreProvider, facebookManagerProvider, localDataSourceProvider, schedulerProvider);
  }

  public static FacebookSignInUseCase newInstance(AuthService apiClient, SessionStore userStore,
      FacebookLoginManager facebookManager, AuthRouter localDataSource, UserStore scheduler) {
    return new FacebookSignInUseCase(apiClient, userStore, facebookManager, localDataSource, scheduler);
  }
}
