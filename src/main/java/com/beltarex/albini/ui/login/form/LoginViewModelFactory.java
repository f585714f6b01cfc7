/*
 * Builds LoginViewModel instances for dependency injection: get() asks each of the four providers
 * for a value on every call and passes them to newInstance, which calls the package-private
 * constructor. The static newInstance also lets callers build a view model from ready objects
 * without providers; its parameters follow the constructor's order.
 */
package com.beltarex.albini.ui.login.form;

import android.content.Context;

import com.beltarex.albini.login.PushRegistrationManager;
import com.beltarex.albini.session.SessionStore;
import com.beltarex.albini.session.UserStore;

import javax.inject.Provider;

public final class LoginViewModelFactory implements dagger.internal.Factory<LoginViewModel> {
  private final Provider<PushRegistrationManager> authServiceProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<Context> contextProvider;

  public LoginViewModelFactory(Provider<PushRegistrationManager> authServiceProvider, Provider<SessionStore> sessionStoreProvider, Provider<UserStore> userStoreProvider, Provider<Context> contextProvider) {
    this.authServiceProvider = authServiceProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.userStoreProvider = userStoreProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginViewModel get() {
    // Returns a new view model on every call; nothing is cached here.
    return newInstance(authServiceProvider.get(), sessionStoreProvider.get(), userStoreProvider.get(), contextProvider.get());
  }

  public static LoginViewModel newInstance(PushRegistrationManager authService, SessionStore sessionStore,
      UserStore userStore, Context context) {
    return new LoginViewModel(authService, sessionStore, userStore, context);
  }
}
