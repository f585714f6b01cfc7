/*
 * Dagger Factory that builds a new QuizViewModel on every get(), passing a HomeRepository and a
 * Context read from its providers at that moment. newInstance does the same from plain values.
 */
package com.beltarex.albini.quiz;

import android.content.Context;

import com.beltarex.albini.data.home.HomeRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProviderFactory implements Factory<QuizViewModel> {
  /**
   * Supplies the HomeRepository that is passed to QuizViewModel first.
   */
  private final Provider<HomeRepository> serviceProvider;

  private final Provider<Context> contextProvider;

  public ProviderFactory(Provider<HomeRepository> serviceProvider, Provider<Context> contextProvider) {
    this.serviceProvider = serviceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public QuizViewModel get() {
    return newInstance(serviceProvider.get(), contextProvider.get());
  }

  public static ProviderFactory create(Provider<HomeRepository> serviceProvider,
      Provider<Context> contextProvider) {
    return new ProviderFactory(serviceProvider, contextProvider);
  }

  public static QuizViewModel newInstance(HomeRepository service, Context context) {
    return new QuizViewModel(service, context);
  }
}
