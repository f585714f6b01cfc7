package com.beltarex.albini.payment;

import com.beltarex.albini.analytics.AnalyticsTracker;
import com.beltarex.albini.cart.CartRepository;
import com.beltarex.albini.navigation.ShopRouter;

/**
 * Each call builds a new processor with no stored bundle.
 */
public final class PaymentProcessorFactory implements d.a.b_2<PaymentProcessor> {
  public static PaymentProcessor providePaymentProcessor(CartRepository cartRepository, AnalyticsTracker analytics, ShopRouter navigator) {
    return new PaymentProcessor(
        cartRepository,
        analytics,
        navigator);
  }

}
