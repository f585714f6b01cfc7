package com.beltarex.albini.logging;

import d.a.b_2;
import f.a.a_2;

public final class LogInitializer_Factory implements b_2<LogInitializer> {
  private final a_2<CrashlyticsTree> crashlyticsTreeProvider;

  private final a_2<ToastTree> toastTreeProvider;

  public LogInitializer_Factory(
      a_2<CrashlyticsTree> crashlyticsTreeProvider, a_2<ToastTree> toastTreeProvider) {
    this.crashlyticsTreeProvider = crashlyticsTreeProvider;
    this.toastTreeProvider = toastTreeProvider;
  }

  @Override
  public LogInitializer get() {
    return newInstance(crashlyticsTreeProvider.get(), toastTreeProvider.get());
  }

  public static LogInitializer_Factory create(
      a_2<CrashlyticsTree> crashlyticsTreeProvider, a_2<ToastTree> toastTreeProvider) {
    return new LogInitializer_Factory(crashlyticsTreeProvider, toastTreeProvider);
  }

  /**
   * Takes Object because CrashlyticsTree and ToastTree are package-private and cannot be named
   * outside this package. Wrong types fail here with ClassCastException.
   */
  public static LogInitializer newInstance(Object crashlyticsTree, Object toastTree) {
    return new LogInitializer((CrashlyticsTree) crashlyticsTree, (ToastTree) toastTree);
  }
}
