/*
 * Builds LogInitializer from providers for its two trees. Each get resolves both providers and
 * constructs a new initializer, which plants them into Timber as a side effect.
 */
package com.beltarex.albini.logging;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LogInitializer_Factory implements Factory<LogInitializer> {
  private final Provider<CrashlyticsTree> crashlyticsTreeProvider;

  private final Provider<ToastTree> toastTreeProvider;

  public LogInitializer_Factory(
      Provider<CrashlyticsTree> crashlyticsTreeProvider, Provider<ToastTree> toastTreeProvider) {
    this.crashlyticsTreeProvider = crashlyticsTreeProvider;
    this.toastTreeProvider = toastTreeProvider;
  }

  @Override
  public LogInitializer get() {
    return newInstance(crashlyticsTreeProvider.get(), toastTreeProvider.get());
  }

  public static LogInitializer_Factory create(
      Provider<CrashlyticsTree> crashlyticsTreeProvider, Provider<ToastTree> toastTreeProvider) {
    return new LogInitializer_Factory(crashlyticsTreeProvider, toastTreeProvider);
  }

  /**
   * Takes Object parameters and casts them, so passing anything other than a CrashlyticsTree and a
   * ToastTree, in that order, throws ClassCastException.
   */
  public static LogInitializer newInstance(Object crashlyticsTree, Object toastTree) {
    return new LogInitializer((CrashlyticsTree) crashlyticsTree, (ToastTree) toastTree);
  }
}
