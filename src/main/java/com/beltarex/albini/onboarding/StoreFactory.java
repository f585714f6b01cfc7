/*
 * Dagger factory for TutorialPreferences: get pulls shared preferences and an AuthRouter from its
 * providers and builds a new instance each time.
 */
package com.beltarex.albini.onboarding;

import android.content.SharedPreferences;

import com.beltarex.albini.navigation.AuthRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreFactory implements Factory<TutorialPreferences> {
  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Supplies the AuthRouter passed as the second constructor argument.
   */
  private final Provider<AuthRouter> repositoryProvider;

  public StoreFactory(Provider<SharedPreferences> preferencesProvider,
      Provider<AuthRouter> repositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TutorialPreferences get() {
    return newInstance(preferencesProvider.get(), repositoryProvider.get());
  }

  /**
   * Only wraps the two providers; no values are pulled until get is called.
   */
  public static StoreFactory create(Provider<SharedPreferences> preferencesProvider,
      Provider<AuthRouter> repositoryProvider) {
    return new StoreFactory(preferencesProvider, repositoryProvider);
  }

  public static TutorialPreferences newInstance(SharedPreferences preferences,
      AuthRouter router) {
    return new TutorialPreferences(preferences, router);
  }
}
