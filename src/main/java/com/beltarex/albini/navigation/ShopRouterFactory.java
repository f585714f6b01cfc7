/*
 * Supplies ShopRouter through dagger.internal.Factory; get delegates to create, which returns a
 * new router each call.
 */
package com.beltarex.albini.navigation;

public final class ShopRouterFactory implements dagger.internal.Factory<ShopRouter> {

  /**
   * Java class initialisation builds INSTANCE once, the first time getInstance reads it.
   */
  private static final class Holder {

    private static final ShopRouterFactory INSTANCE = new ShopRouterFactory();
  }

  public static ShopRouterFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static ShopRouter create() {
    return new ShopRouter();
  }

  @Override
  public ShopRouter get() {
    return create();
  }
}
