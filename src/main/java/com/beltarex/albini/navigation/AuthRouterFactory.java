/*
 * Supplies AuthRouter through dagger.internal.Factory; get calls create, so each call builds a new
 * router with the package-private constructor.
 */
package com.beltarex.albini.navigation;

public final class AuthRouterFactory implements dagger.internal.Factory<AuthRouter> {

  /**
   * Java initialises Holder, and so INSTANCE, only on the first getInstance call.
   */
  private static final class Holder {

    private static final AuthRouterFactory INSTANCE = new AuthRouterFactory();
  }

  public static AuthRouterFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static AuthRouter create() {
    return new AuthRouter();
  }

  @Override
  public AuthRouter get() {
    return create();
  }
}
