package com.beltarex.albini.ui.login.form;

import android.content.Context;

import com.beltarex.albini.login.PushRegistrationManager;
import com.beltarex.albini.session.SessionStore;
import com.beltarex.albini.session.UserStore;

/**
 * Builds LoginViewModel with its arguments in constructor order. The constructor is
 * package-private, so outside code creates it through here.
 */
public final class LoginViewModelFactory implements d.a.b_2<LoginViewModel> {
  public static LoginViewModel newInstance(PushRegistrationManager authService, SessionStore sessionStore,
      UserStore userStore, Context context) {
    return new LoginViewModel(authService, sessionStore, userStore, context);
  }
}
