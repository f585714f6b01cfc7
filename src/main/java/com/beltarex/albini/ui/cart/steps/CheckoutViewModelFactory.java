/*
 * Builds a new CheckoutViewModel on every get. Each of the five providers is asked once per call,
 * and the results are passed straight to the package-private constructor.
 */
package com.beltarex.albini.ui.cart.steps;

import android.content.Context;

import com.beltarex.albini.cart.CartRepository;
import com.beltarex.albini.config.UserRepository;
import com.beltarex.albini.navigation.ShopRouter;
import com.beltarex.albini.payment.PaymentProcessor;

/**
 * Builds CheckoutViewModel from the same package. The PaymentProcessor keeps the begun order
 * between placeOrder and commitPayment, so each view model gets its own.
 */
public final class CheckoutViewModelFactory implements dagger.internal.Factory<CheckoutViewModel> {
  /**
   * The providers themselves are kept, not their values, so every get draws the objects afresh
   * instead of reusing those from an earlier call.
   */
  private final javax.inject.Provider<ShopRouter> navigatorProvider;
  private final javax.inject.Provider<UserRepository> userRepositoryProvider;
  private final javax.inject.Provider<CartRepository> cartRepositoryProvider;
  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<PaymentProcessor> paymentProcessorProvider;

  public CheckoutViewModelFactory(javax.inject.Provider<ShopRouter> navigatorProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<CartRepository> cartRepositoryProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PaymentProcessor> paymentProcessorProvider) {
    this.navigatorProvider = navigatorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.contextProvider = contextProvider;
    this.paymentProcessorProvider = paymentProcessorProvider;
  }

  @Override
  public CheckoutViewModel get() {
    // The five parameter types all differ, so an argument put in the wrong place fails to compile
    // instead of passing the wrong object.
    return create(navigatorProvider.get(), userRepositoryProvider.get(), cartRepositoryProvider.get(), contextProvider.get(), paymentProcessorProvider.get());
  }

  public static CheckoutViewModel create(ShopRouter navigator, UserRepository userRepository,
      CartRepository cartRepository, Context context, PaymentProcessor paymentProcessor) {
    // CheckoutViewModel's constructor has package access, so this call compiles only from this
    // package.
    return new CheckoutViewModel(navigator, userRepository, cartRepository, context, paymentProcessor);
  }
}
