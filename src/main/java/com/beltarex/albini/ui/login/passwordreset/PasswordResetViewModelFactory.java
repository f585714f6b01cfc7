/*
 * Builds PasswordResetViewModel instances for dependency injection: get() takes a value from the
 * context and authService providers on every call. It passes them to newInstance, which calls the
 * package-private constructor with the context first.
 */
package com.beltarex.albini.ui.login.passwordreset;

import android.content.Context;

import com.beltarex.albini.login.PushRegistrationManager;

import javax.inject.Provider;

public final class PasswordResetViewModelFactory implements dagger.internal.Factory<PasswordResetViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<PushRegistrationManager> authServiceProvider;

  public PasswordResetViewModelFactory(Provider<Context> contextProvider, Provider<PushRegistrationManager> authServiceProvider) {
    this.contextProvider = contextProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public PasswordResetViewModel get() {
    return newInstance(contextProvider.get(), authServiceProvider.get());
  }

  public static PasswordResetViewModel newInstance(Context context, PushRegistrationManager authService) {
    return new PasswordResetViewModel(context, authService);
  }
}
