/*
 * Supplies ProfileRouter through dagger.internal.Factory; both create and get return a new router
 * on every call.
 */
package com.beltarex.albini.navigation;

public final class ProfileRouterFactory implements dagger.internal.Factory<ProfileRouter> {

  /**
   * The single factory INSTANCE is built when Holder is first touched, by getInstance.
   */
  private static final class Holder {

    private static final ProfileRouterFactory INSTANCE = new ProfileRouterFactory();
  }

  public static ProfileRouterFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static ProfileRouter create() {
    return new ProfileRouter();
  }

  @Override
  public ProfileRouter get() {
    return create();
  }
}
