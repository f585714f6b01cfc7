/*
 * Supplies WishlistRouter through dagger.internal.Factory; get calls create, so each request
 * builds a new router.
 */
package com.beltarex.albini.navigation;

public final class WishlistRouterFactory implements dagger.internal.Factory<WishlistRouter> {

  /**
   * INSTANCE is created lazily by Java class initialisation, when getInstance first reads Holder.
   */
  private static final class Holder {

    private static final WishlistRouterFactory INSTANCE = new WishlistRouterFactory();
  }

  public static WishlistRouterFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static WishlistRouter create() {
    return new WishlistRouter();
  }

  @Override
  public WishlistRouter get() {
    return create();
  }
}
