/*
 * Dagger Factory that returns the module's LoginManager on every get(), which is the SDK's shared
 * instance. If the module ever returns null, it throws a NullPointerException with the given
 * message.
 */
package com.beltarex.albini.facebook;

import com.facebook.login.LoginManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideLoginManagerFactory implements Factory<LoginManager> {
  private final LoginModule module;

  public LoginModule_ProvideLoginManagerFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginManager get() {
    return provideLoginManager(module);
  }

  public static LoginModule_ProvideLoginManagerFactory create(LoginModule module) {
    return new LoginModule_ProvideLoginManagerFactory(module);
  }

  public static LoginManager provideLoginManager(LoginModule instance) {
    return Preconditions.checkNotNull(instance.provideLoginManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
