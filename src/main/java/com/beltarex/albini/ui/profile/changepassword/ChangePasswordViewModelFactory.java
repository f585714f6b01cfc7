/*
 * Builds ChangePasswordViewModel for injection, pulling the router, auth service and context from
 * their providers. The static create method gives the same construction from plain values, and
 * both reach the package-private constructor from inside its package.
 */
package com.beltarex.albini.ui.profile.changepassword;

import android.content.Context;

import com.beltarex.albini.auth.AuthService;
import com.beltarex.albini.navigation.ProfileRouter;

public final class ChangePasswordViewModelFactory implements dagger.internal.Factory<ChangePasswordViewModel> {
  private final javax.inject.Provider<ProfileRouter> navigatorProvider;
  private final javax.inject.Provider<AuthService> repositoryProvider;
  private final javax.inject.Provider<Context> contextProvider;

  public ChangePasswordViewModelFactory(javax.inject.Provider<ProfileRouter> navigatorProvider, javax.inject.Provider<AuthService> repositoryProvider, javax.inject.Provider<Context> contextProvider) {
    this.navigatorProvider = navigatorProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Asks each provider anew on every call and caches nothing, so each get returns a new view
    // model.
    return create(navigatorProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static ChangePasswordViewModel create(ProfileRouter navigator,
                                               AuthService repository, Context context) {
    return new ChangePasswordViewModel(navigator, repository, context);
  }
}
