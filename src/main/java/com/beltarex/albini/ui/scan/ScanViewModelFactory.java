/*
 * Supplies ScanViewModel instances; every get builds a new one through create, which needs no
 * dependencies.
 */
package com.beltarex.albini.ui.scan;

import dagger.internal.Factory;

public final class ScanViewModelFactory implements Factory<ScanViewModel> {

  @Override
  public ScanViewModel get() {
    return create();
  }

  public static ScanViewModel create() {
    return new ScanViewModel();
  }
}
