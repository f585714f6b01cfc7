/*
 * Builds ScanFormViewModel instances from four providers: a repository, a navigator, an analytics
 * tracker and a context.
 */
package com.beltarex.albini.ui.scan.form;

import android.content.Context;

import com.beltarex.albini.analytics.AnalyticsTracker;
import com.beltarex.albini.domain.product.FabricRepository;
import com.beltarex.albini.navigation.FabricNavigator;

import dagger.internal.Factory;

public final class ScanFormViewModelFactory implements Factory<ScanFormViewModel> {
  /**
   * The providers are stored rather than their values, so nothing is resolved until get is called.
   */
  private final javax.inject.Provider<FabricRepository> repositoryProvider;
  private final javax.inject.Provider<FabricNavigator> navigatorProvider;
  private final javax.inject.Provider<AnalyticsTracker> storageProvider;
  private final javax.inject.Provider<Context> contextProvider;

  public ScanFormViewModelFactory(javax.inject.Provider<FabricRepository> repositoryProvider, javax.inject.Provider<FabricNavigator> navigatorProvider, javax.inject.Provider<AnalyticsTracker> storageProvider, javax.inject.Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.storageProvider = storageProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ScanFormViewModel get() {
    // Each call resolves all four providers again and returns a new view model; whether the
    // dependencies themselves are shared depends on the providers.
    return create(repositoryProvider.get(), navigatorProvider.get(), storageProvider.get(), contextProvider.get());
  }

  /**
   * Builds directly from the given dependencies, without the providers.
   */
  public static ScanFormViewModel create(FabricRepository repository, FabricNavigator navigator,
      AnalyticsTracker storage, Context context) {
    return new ScanFormViewModel(repository, navigator, storage, context);
  }
}
