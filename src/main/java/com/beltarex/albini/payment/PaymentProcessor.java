/*
 * Runs checkout in two phases over CartRepository. placeOrder starts an order, stores the returned
 * OrderBundle in a field, and then either hands a payment token to the PaymentCallback or commits
 * at once. commitPayment reads that stored bundle, so it must run only after placeOrder's begin
 * step has succeeded. A successful commit reports analytics, refreshes the cart size in the
 * background and opens the order details screen.
 */
package com.beltarex.albini.payment;

import com.beltarex.albini.analytics.AnalyticsTracker;
import com.beltarex.albini.cart.CartRepository;
import com.beltarex.albini.cart.OrderBundle;
import com.beltarex.albini.config.User;
import com.beltarex.albini.navigation.ShopRouter;
import com.beltarex.albini.payment.callback.PaymentCallback;

import io.reactivex.functions.Consumer;

public class PaymentProcessor {

    private final CartRepository cartRepository;
    private final AnalyticsTracker analytics;
    private final ShopRouter navigator;

    private OrderBundle orderBundle;

    PaymentProcessor(CartRepository cartRepository, AnalyticsTracker analytics, ShopRouter navigator) {
        this.cartRepository = cartRepository;
        this.analytics = analytics;
        this.navigator = navigator;
    }

    public io.reactivex.Completable commitPayment(final String nonce) {
        // Throws synchronously, instead of returning an error Completable, when no bundle is
        // stored, for example before placeOrder has emitted or after a new placeOrder call has
        // cleared it.
        if (orderBundle == null) throw new IllegalStateException("orderBundle is Null, did you call initPayment first ?");

        // The transaction code and authorization are fixed literals and only the nonce varies. The
        // stored bundle is passed through so the success step receives it back.
        return this.cartRepository
                .placeOrderCommit(
                        orderBundle.orderId,
                        true,
                        orderBundle.orderCode,
                        "000",
                        "Acquisto-Autorizzato",
                        nonce,
                        orderBundle)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        // Begin-checkout is tracked at subscription, before the commit request is
                        // sent.
                        analytics.trackBeginCheckout(
                                orderBundle.totalPrice,
                                orderBundle.currencyCode,
                                orderBundle.orderCode
                        );
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSuccess(new Consumer<OrderBundle>() {
                    @Override
                    public void accept(OrderBundle orderBundle) throws Exception {
                        analytics.trackEcommercePurchase(
                                orderBundle.totalPrice,
                                orderBundle.currencyCode,
                                orderBundle.orderCode
                        );

                        // Fire-and-forget refresh; onErrorComplete swallows its failure, so that
                        // failure cannot affect this payment.
                        cartRepository.refreshCartSize().onErrorComplete().subscribe();
                        navigator.showOrderDetails(orderBundle);
                    }
                }).toCompletable();
    }

    public io.reactivex.Completable placeOrder(PaymentCallback callback, User user, User.Address address, double amount, int shippingId, String confirmationPhone, String birthday) {
        // Cleared at call time, so a bundle from an earlier order cannot be committed while this
        // one is pending.
        orderBundle = null;

        return this.cartRepository
            .placeOrderBegin(address.id, shippingId, confirmationPhone, birthday)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .flatMapCompletable(orderBundle -> {
                // Must be stored before commitPayment runs below, since commitPayment reads the
                // field, not this parameter.
                this.orderBundle = orderBundle;

                // Only this literal phone value enables the redirect. A null confirmationPhone
                // throws here and fails the Completable.
                if (confirmationPhone.equals("499")) {
                    // get braintree token from orderBundle
                    // if present, hand over to the payment callback
                    String paymentToken = orderBundle.braintreeToken;
                    if (paymentToken != null) {
                        // The returned Completable completes as soon as the callback is handed the
                        // token, without committing.
                        callback.redirectToPayment(user, address, orderBundle.totalPrice, paymentToken);
                        return io.reactivex.Completable.complete();
                    }
                }

                // Without the redirect, the order is committed immediately with an empty nonce.
                return commitPayment("");
            });
    }
}
