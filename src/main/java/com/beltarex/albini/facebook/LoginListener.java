/*
 * Callbacks that FacebookLoginManager posts on the main thread after a Facebook login succeeds or
 * fails.
 */
package com.beltarex.albini.facebook;

import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

public interface LoginListener {
    void onLoginSuccess(LoginResult loginResult);
    void onLoginError(FacebookException exception);
}
