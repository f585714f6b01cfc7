/*
 * Supplies MainRouter through dagger.internal.Factory; get calls create, which returns a new
 * router each time.
 */
package com.beltarex.albini.navigation;

public final class MainRouterFactory implements dagger.internal.Factory<MainRouter> {

  /**
   * Holder lets Java's class initialisation create INSTANCE once, on the first getInstance call.
   */
  private static final class Holder {

    private static final MainRouterFactory INSTANCE = new MainRouterFactory();
  }

  public static MainRouterFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static MainRouter create() {
    return new MainRouter();
  }

  @Override
  public MainRouter get() {
    return create();
  }
}
