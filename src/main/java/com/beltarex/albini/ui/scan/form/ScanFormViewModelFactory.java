package com.beltarex.albini.ui.scan.form;

import android.content.Context;

import com.beltarex.albini.analytics.AnalyticsTracker;
import com.beltarex.albini.domain.product.FabricRepository;
import com.beltarex.albini.navigation.FabricNavigator;

import dagger.internal.Factory;

public final class ScanFormViewModelFactory implements Factory<ScanFormViewModel> {
  /**
   * Passes the dependencies through unchanged, in constructor order. The constructor is
   * package-private, so this factory must stay in the same package.
   */
  public static ScanFormViewModel create(FabricRepository repository, FabricNavigator navigator,
      AnalyticsTracker storage, Context context) {
    return new ScanFormViewModel(repository, navigator, storage, context);
  }
}
