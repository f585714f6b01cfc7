/*
 * Builds ColorVariantsViewModel instances through Dagger's Factory interface. Each get call asks
 * every provider for a value and passes the values to newInstance, which calls the constructor, so
 * each call makes a new view model. newInstance can also be called directly with ready
 * dependencies.
 */
package com.beltarex.albini.ui.fabrics.detail.variants;

import android.content.Context;

import com.beltarex.albini.fabrics.FabricsLoader;
import com.beltarex.albini.domain.product.FabricRepository;
import com.beltarex.albini.navigation.MainRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColorVariantsViewModelFactory implements Factory<ColorVariantsViewModel> {
  private final Provider<FabricRepository> repositoryProvider;

  private final Provider<FabricsLoader> loaderProvider;

  private final Provider<MainRouter> navigatorProvider;

  private final Provider<Context> contextProvider;

  public ColorVariantsViewModelFactory(Provider<FabricRepository> repositoryProvider,
      Provider<FabricsLoader> loaderProvider, Provider<MainRouter> navigatorProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loaderProvider = loaderProvider;
    this.navigatorProvider = navigatorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ColorVariantsViewModel get() {
    return newInstance(repositoryProvider.get(), loaderProvider.get(), navigatorProvider.get(), contextProvider.get());
  }

  /**
   * Sits in the view model's package, which it needs because the view model's constructor is
   * package-private.
   */
  public static ColorVariantsViewModel newInstance(FabricRepository repository,
      FabricsLoader loader, MainRouter navigator, Context context) {
    return new ColorVariantsViewModel(repository, loader, navigator, context);
  }
}
