/*
 * Supplies SignupRouter through dagger.internal.Factory; create and get return a new router every
 * time.
 */
package com.beltarex.albini.navigation;

public final class SignupRouterFactory implements dagger.internal.Factory<SignupRouter> {

  /**
   * Holder defers building the shared factory INSTANCE until the first getInstance call.
   */
  private static final class Holder {

    private static final SignupRouterFactory INSTANCE = new SignupRouterFactory();
  }

  public static SignupRouterFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static SignupRouter create() {
    return new SignupRouter();
  }

  @Override
  public SignupRouter get() {
    return create();
  }
}
