/*
 * Dagger Factory that asks LoginModule for a CallbackManager on every get(), so each call yields a
 * new one. If the module ever returns null, it throws a NullPointerException with the given
 * message.
 */
package com.beltarex.albini.facebook;

import com.facebook.CallbackManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideCallbackManagerFactory implements Factory<CallbackManager> {
  private final LoginModule module;

  public LoginModule_ProvideCallbackManagerFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public CallbackManager get() {
    return provideCallbackManager(module);
  }

  public static LoginModule_ProvideCallbackManagerFactory create(LoginModule module) {
    return new LoginModule_ProvideCallbackManagerFactory(module);
  }

  public static CallbackManager provideCallbackManager(LoginModule instance) {
    return Preconditions.checkNotNull(instance.provideCallbackManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
