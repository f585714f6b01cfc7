/*
 * Dagger Factory that builds a new CrashKeysInitializer on every get(), reading the Context from
 * its provider at that moment. Construction itself writes the crash keys, so every get() call
 * writes them again.
 */
package com.beltarex.albini.crash;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CrashKeysInitializer_Factory implements Factory<CrashKeysInitializer> {
  private final Provider<Context> contextProvider;

  public CrashKeysInitializer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CrashKeysInitializer get() {
    return newInstance(contextProvider.get());
  }

  public static CrashKeysInitializer_Factory create(Provider<Context> contextProvider) {
    return new CrashKeysInitializer_Factory(contextProvider);
  }

  public static CrashKeysInitializer newInstance(Context context) {
    return new CrashKeysInitializer(context);
  }
}
