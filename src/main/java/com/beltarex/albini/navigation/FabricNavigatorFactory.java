/*
 * Supplies FabricNavigator through dagger.internal.Factory; create and get both return a new
 * instance on every call.
 */
package com.beltarex.albini.navigation;

public final class FabricNavigatorFactory implements dagger.internal.Factory<FabricNavigator> {

  /**
   * The holder class delays building the single factory INSTANCE until getInstance first runs.
   */
  private static final class Holder {

    private static final FabricNavigatorFactory INSTANCE = new FabricNavigatorFactory();
  }

  public static FabricNavigatorFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static FabricNavigator create() {
    return new FabricNavigator();
  }

  @Override
  public FabricNavigator get() {
    return create();
  }
}
