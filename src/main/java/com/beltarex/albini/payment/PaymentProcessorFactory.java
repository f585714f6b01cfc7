/*
 * Dagger-style factory for PaymentProcessor. get() pulls a CartRepository, an AnalyticsTracker and
 * a ShopRouter from their providers on every call and builds a new processor, so each instance
 * starts with no stored OrderBundle. providePaymentProcessor builds one from instances already in
 * hand.
 */
package com.beltarex.albini.payment;

import com.beltarex.albini.analytics.AnalyticsTracker;
import com.beltarex.albini.cart.CartRepository;
import com.beltarex.albini.navigation.ShopRouter;

public final class PaymentProcessorFactory implements dagger.internal.Factory<PaymentProcessor> {
  private final javax.inject.Provider<CartRepository> cartRepositoryProvider;
  private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;
  private final javax.inject.Provider<ShopRouter> navigatorProvider;

  public PaymentProcessorFactory(javax.inject.Provider<CartRepository> cartRepositoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<ShopRouter> navigatorProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public PaymentProcessor get() {
    // The providers are asked in constructor order, cart repository first.
    return providePaymentProcessor(cartRepositoryProvider.get(), analyticsProvider.get(), navigatorProvider.get());
  }

  public static PaymentProcessor providePaymentProcessor(CartRepository cartRepository, AnalyticsTracker analytics, ShopRouter navigator) {
    return new PaymentProcessor(
        cartRepository,
        analytics,
        navigator);
  }

}
