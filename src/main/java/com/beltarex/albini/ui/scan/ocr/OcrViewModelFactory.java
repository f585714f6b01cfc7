/*
 * Builds OcrViewModel instances from a navigator provider and an analytics tracker provider.
 */
package com.beltarex.albini.ui.scan.ocr;

import com.beltarex.albini.analytics.AnalyticsTracker;
import com.beltarex.albini.navigation.FabricNavigator;

import dagger.internal.Factory;

public final class OcrViewModelFactory implements Factory<OcrViewModel> {
  private final javax.inject.Provider<FabricNavigator> navigatorProvider;
  private final javax.inject.Provider<AnalyticsTracker> storageProvider;

  public OcrViewModelFactory(javax.inject.Provider<FabricNavigator> navigatorProvider, javax.inject.Provider<AnalyticsTracker> storageProvider) {
    this.navigatorProvider = navigatorProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public OcrViewModel get() {
    // Each call resolves both providers again and returns a new view model, so no instance is
    // shared between calls of get.
    return create(navigatorProvider.get(), storageProvider.get());
  }

  public static OcrViewModel create(FabricNavigator navigator, AnalyticsTracker storage) {
    return new OcrViewModel(navigator, storage);
  }
}
