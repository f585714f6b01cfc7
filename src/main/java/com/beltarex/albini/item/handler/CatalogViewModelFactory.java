/*
 * Dagger factory for CatalogViewModel: each get takes one value from each of the four providers
 * and constructs a new view model, and the static newInstance builds one directly from plain
 * arguments.
 */
package com.beltarex.albini.item.handler;

import android.content.Context;

import com.beltarex.albini.fabrics.FabricsLoader;
import com.beltarex.albini.domain.product.FabricRepository;
import com.beltarex.albini.navigation.MainRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogViewModelFactory implements Factory<CatalogViewModel> {
  private final Provider<FabricsLoader> instanceArgs;

  private final Provider<FabricRepository> instanceArgs1;

  private final Provider<MainRouter> instanceArgs2;

  private final Provider<Context> instanceArgs3;

  public CatalogViewModelFactory(Provider<FabricsLoader> instanceArgs,
      Provider<FabricRepository> instanceArgs1, Provider<MainRouter> instanceArgs2,
      Provider<Context> instanceArgs3) {
    this.instanceArgs = instanceArgs;
    this.instanceArgs1 = instanceArgs1;
    this.instanceArgs2 = instanceArgs2;
    this.instanceArgs3 = instanceArgs3;
  }

  @Override
  public CatalogViewModel get() {
    // Providers map to constructor parameters in field order: loader, repository, router, context.
    return newInstance(instanceArgs.get(), instanceArgs1.get(), instanceArgs2.get(), instanceArgs3.get());
  }

  /**
   * Sits in the view model's package, which it needs because that constructor is package-private.
   */
  public static CatalogViewModel newInstance(FabricsLoader service, FabricRepository repository, MainRouter navigator, Context context) {
    return new CatalogViewModel(service, repository, navigator, context);
  }
}
