/*
 * Dagger Factory for FacebookLoginManager. Each get() reads a CallbackManager and a LoginManager
 * from their providers and builds a new manager, which registers itself as the login callback in
 * its constructor. Two get() calls therefore make two managers, each with its own listener set.
 */
package com.beltarex.albini.facebook;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FacebookLoginManager_Factory implements Factory<FacebookLoginManager> {
  /**
   * Supplies the CallbackManager, whatever its name suggests.
   */
  private final Provider<CallbackManager> facebookProvider;
  private final Provider<LoginManager> loginManagerProvider;

  public FacebookLoginManager_Factory(Provider<CallbackManager> facebookProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.facebookProvider = facebookProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public FacebookLoginManager get() {
    return newInstance(facebookProvider.get(), loginManagerProvider.get());
  }

  public static FacebookLoginManager_Factory create(Provider<CallbackManager> facebookProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new FacebookLoginManager_Factory(facebookProvider, loginManagerProvider);
  }

  public static FacebookLoginManager newInstance(CallbackManager callbackManager, LoginManager loginManager) {
    return new FacebookLoginManager(callbackManager, loginManager);
  }
}
