/*
 * Supplies FabricDetailRouter through dagger.internal.Factory; get delegates to create, so every
 * call returns a new router rather than a shared one.
 */
package com.beltarex.albini.navigation;

public final class FabricDetailRouterFactory implements dagger.internal.Factory<FabricDetailRouter> {

  /**
   * INSTANCE is created lazily, on the first getInstance call, by Java class initialisation.
   */
  private static final class Holder {

    private static final FabricDetailRouterFactory INSTANCE = new FabricDetailRouterFactory();
  }

  public static FabricDetailRouterFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static FabricDetailRouter create() {
    return new FabricDetailRouter();
  }

  @Override
  public FabricDetailRouter get() {
    return create();
  }
}
