package com.beltarex.albini.logging;

import android.content.Context;

import d.a.b_2;
import f.a.a_2;

/**
 * Each get() builds a new ToastTree holding contextProvider.get(). The tree keeps that Context for
 * as long as it stays in use.
 */
public final class ToastTree_Factory implements b_2<ToastTree> {
  private final a_2<Context> contextProvider;

  public ToastTree_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ToastTree get() {
    return newInstance(contextProvider.get());
  }

  public static ToastTree_Factory create(a_2<Context> contextProvider) {
    return new ToastTree_Factory(contextProvider);
  }

  public static ToastTree newInstance(Context context) {
    return new ToastTree(context);
  }
}
