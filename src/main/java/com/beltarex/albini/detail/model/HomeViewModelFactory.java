/*
 * Dagger-style factory whose every get call builds a new FilterSelection; the factory holds no
 * state, so one shared instance serves all callers.
 */
package com.beltarex.albini.detail.model;

import dagger.internal.Factory;

public final class HomeViewModelFactory implements Factory<FilterSelection> {
  @Override
  public FilterSelection get() {
    return createInstance();
  }

  private static final class InstanceHolder {
    private static final HomeViewModelFactory INSTANCE = new HomeViewModelFactory();
  }

  public static HomeViewModelFactory getInstance() {
    return HomeViewModelFactory.InstanceHolder.INSTANCE;
  }

  public static FilterSelection createInstance() {
    return new FilterSelection();
  }
}
