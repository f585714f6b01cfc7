/*
 * Builds AnalyticsTracker instances for Dagger: get() pulls a FirebaseAnalytics from the provider
 * and passes it to newInstance, which calls the constructor, so each get() yields a new tracker.
 */
package com.beltarex.albini.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnalyticsTracker_Factory implements Factory<AnalyticsTracker> {
  private final Provider<FirebaseAnalytics> analyticsProvider;

  public AnalyticsTracker_Factory(Provider<FirebaseAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AnalyticsTracker get() {
    return newInstance(analyticsProvider.get());
  }

  public static AnalyticsTracker_Factory create(Provider<FirebaseAnalytics> analyticsProvider) {
    return new AnalyticsTracker_Factory(analyticsProvider);
  }

  public static AnalyticsTracker newInstance(FirebaseAnalytics analytics) {
    return new AnalyticsTracker(analytics);
  }
}
