/*
 * Dagger factory for BrandViewModel: get pulls repository, router and context from its providers,
 * in that order, and builds a new view model on each call.
 */
package com.beltarex.albini.ui.brand;

import android.content.Context;

import com.beltarex.albini.domain.product.FabricRepository;
import com.beltarex.albini.navigation.MainRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandViewModelFactory implements Factory<BrandViewModel> {
  private final Provider<FabricRepository> instanceArgs;

  private final Provider<MainRouter> instanceArgs1;

  private final Provider<Context> instanceArgs2;

  public BrandViewModelFactory(Provider<FabricRepository> instanceArgs,
      Provider<MainRouter> instanceArgs1, Provider<Context> instanceArgs2) {
    this.instanceArgs = instanceArgs;
    this.instanceArgs1 = instanceArgs1;
    this.instanceArgs2 = instanceArgs2;
  }

  @Override
  public BrandViewModel get() {
    return newInstance(instanceArgs.get(), instanceArgs1.get(), instanceArgs2.get());
  }

  /**
   * Builds the view model directly without providers; it sits in this package because the view
   * model constructor is package-private.
   */
  public static BrandViewModel newInstance(FabricRepository repo, MainRouter navigator, Context context) {
    return new BrandViewModel(repo, navigator, context);
  }
}
