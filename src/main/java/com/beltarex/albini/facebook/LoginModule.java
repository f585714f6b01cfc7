/*
 * Supplies the Facebook SDK objects: a new CallbackManager per call, and the SDK's shared
 * LoginManager.
 */
package com.beltarex.albini.facebook;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;

public class LoginModule {

    CallbackManager provideCallbackManager() {
        return CallbackManager.Factory.create();
    }

    LoginManager provideLoginManager() {
        return LoginManager.getInstance();
    }

}
