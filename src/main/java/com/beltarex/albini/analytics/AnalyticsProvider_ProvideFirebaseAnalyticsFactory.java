/*
 * Lets Dagger obtain FirebaseAnalytics from an AnalyticsProvider module: get() and the static
 * provideFirebaseAnalytics both call getAnalytics() on every use and cache nothing.
 */
package com.beltarex.albini.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The module here is an AnalyticsProvider, and get() delegates to its getAnalytics().
 */
public final class AnalyticsProvider_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final AnalyticsProvider module;

  public AnalyticsProvider_ProvideFirebaseAnalyticsFactory(AnalyticsProvider module) {
    this.module = module;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(module);
  }

  public static AnalyticsProvider_ProvideFirebaseAnalyticsFactory create(AnalyticsProvider module) {
    return new AnalyticsProvider_ProvideFirebaseAnalyticsFactory(module);
  }

  /**
   * checkNotNull throws NullPointerException with this message when getAnalytics() returns null,
   * so a null never reaches code that asks for FirebaseAnalytics.
   */
  public static FirebaseAnalytics provideFirebaseAnalytics(AnalyticsProvider instance) {
    return Preconditions.checkNotNull(instance.getAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
