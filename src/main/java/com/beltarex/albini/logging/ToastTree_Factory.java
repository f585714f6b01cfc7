/*
 * Builds ToastTree with a Context from its provider. create only wraps the provider; each get
 * resolves the Context anew and returns a new tree, while newInstance accepts a Context directly.
 */
package com.beltarex.albini.logging;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ToastTree_Factory implements Factory<ToastTree> {
  private final Provider<Context> contextProvider;

  public ToastTree_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ToastTree get() {
    return newInstance(contextProvider.get());
  }

  public static ToastTree_Factory create(Provider<Context> contextProvider) {
    return new ToastTree_Factory(contextProvider);
  }

  public static ToastTree newInstance(Context context) {
    return new ToastTree(context);
  }
}
