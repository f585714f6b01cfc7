/*
 * Builds FabricsSearchViewModel instances through Dagger's Factory interface. On every call, get
 * asks each of the six providers for a value and passes the values to newInstance, which calls the
 * package-private constructor, so each call yields a new view model.
 */
package com.beltarex.albini.ui.fabrics.search;

import android.content.Context;

import com.beltarex.albini.analytics.AnalyticsTracker;
import com.beltarex.albini.fabrics.FabricsLoader;
import com.beltarex.albini.domain.product.FabricRepository;
import com.beltarex.albini.navigation.MainRouter;
import com.beltarex.albini.detail.model.FilterSelection;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FabricsSearchViewModelFactory implements Factory<FabricsSearchViewModel> {
  private final Provider<FabricsLoader> loaderProvider;

  private final Provider<FabricRepository> repositoryProvider;

  /**
   * Each view model built clears the FilterSelection it receives in its constructor, so any
   * selection state from this provider is lost when a view model is made.
   */
  private final Provider<FilterSelection> filtersProvider;

  private final Provider<MainRouter> navigatorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsTracker> trackerProvider;

  public FabricsSearchViewModelFactory(Provider<FabricsLoader> loaderProvider,
      Provider<FabricRepository> repositoryProvider,
      Provider<FilterSelection> filtersProvider, Provider<MainRouter> navigatorProvider,
      Provider<Context> contextProvider, Provider<AnalyticsTracker> trackerProvider) {
    this.loaderProvider = loaderProvider;
    this.repositoryProvider = repositoryProvider;
    this.filtersProvider = filtersProvider;
    this.navigatorProvider = navigatorProvider;
    this.contextProvider = contextProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public FabricsSearchViewModel get() {
    return newInstance(loaderProvider.get(), repositoryProvider.get(), filtersProvider.get(), navigatorProvider.get(), contextProvider.get(), trackerProvider.get());
  }

  /**
   * Argument order follows the constructor, with the loader before the repository.
   */
  public static FabricsSearchViewModel newInstance(FabricsLoader loader, FabricRepository repository,
      FilterSelection filters, MainRouter navigator, Context context, AnalyticsTracker tracker) {
    return new FabricsSearchViewModel(loader, repository, filters, navigator, context, tracker);
  }
}
