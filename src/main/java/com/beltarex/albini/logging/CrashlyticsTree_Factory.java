/*
 * Supplies CrashlyticsTree instances. create returns one shared factory held in a lazily loaded
 * holder class, while get and newInstance build a new tree on every call.
 */
package com.beltarex.albini.logging;

import dagger.internal.Factory;

public final class CrashlyticsTree_Factory implements Factory<CrashlyticsTree> {
  @Override
  public CrashlyticsTree get() {
    return newInstance();
  }

  public static CrashlyticsTree_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CrashlyticsTree newInstance() {
    return new CrashlyticsTree();
  }

  private static final class InstanceHolder {
    private static final CrashlyticsTree_Factory INSTANCE = new CrashlyticsTree_Factory();
  }
}
