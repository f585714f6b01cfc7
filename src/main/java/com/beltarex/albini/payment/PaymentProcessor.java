package com.beltarex.albini.payment;

import com.beltarex.albini.analytics.AnalyticsTracker;
import com.beltarex.albini.cart.CartRepository;
import com.beltarex.albini.cart.OrderBundle;
import com.beltarex.albini.config.User;
import com.beltarex.albini.navigation.ShopRouter;
import com.beltarex.albini.payment.callback.PaymentCallback;

import e.a.e0.f_2;

/**
 * Runs the two-step order flow. placeOrder stores the bundle that commitPayment later reads, so
 * both calls must go to the same instance.
 */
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

    /**
     * nonce is sent as the payment token. placeOrder passes an empty string when no payment
     * redirect took place.
     */
    public e.a.b_2 commitPayment(final String nonce) {
        // commitPayment depends on the bundle stored by placeOrder. Calling it first, or while a
        // new placeOrder is still in flight, throws here.
        if (orderBundle == null) throw new IllegalStateException("orderBundle is Null, did you call initPayment first ?");

        return this.cartRepository
                .placeOrderCommit(
                        orderBundle.orderId,
                        true,
                        orderBundle.orderCode,
                        "000",
                        "Acquisto-Autorizzato",
                        nonce,
                        orderBundle)
                .u(e.a.j0.a_2.b())
                .h(new f_2<e.a.c0.b_2>() {
                    @Override
                    public void c(e.a.c0.b_2 disposable) throws Exception {
                        // This reads the stored field, so the begin-checkout event uses the bundle
                        // from the last placeOrder.
                        analytics.trackBeginCheckout(
                                orderBundle.totalPrice,
                                orderBundle.currencyCode,
                                orderBundle.orderCode
                        );
                    }
                })
                .r(e.a.b0.b.a_2.a())
                .i(new f_2<OrderBundle>() {
                    @Override
                    public void c(OrderBundle orderBundle) throws Exception {
                        // The parameter shadows the field. The purchase event and the navigation
                        // below use the bundle handed to this callback.
                        analytics.trackEcommercePurchase(
                                orderBundle.totalPrice,
                                orderBundle.currencyCode,
                                orderBundle.orderCode
                        );

                        // The cart size is refreshed before the order details are shown.
                        cartRepository.refreshCartSize().r();
                        navigator.showOrderDetails(orderBundle);
                    }
                }).w();
    }

    /**
     * address and confirmationPhone must not be null: address.id is read when the chain is built,
     * and equals is called on confirmationPhone.
     */
    public e.a.b_2 placeOrder(PaymentCallback callback, User user, User.Address address, double amount, int shippingId, String confirmationPhone, String birthday) {
        // Clears any earlier order so commitPayment cannot commit a stale bundle before the new
        // one arrives.
        orderBundle = null;

        return this.cartRepository
            .placeOrderBegin(address.id, shippingId, confirmationPhone, birthday)
            .u(e.a.j0.a_2.b())
            .r(e.a.b0.b.a_2.a())
            .n(orderBundle -> {
                this.orderBundle = orderBundle;

                // The order goes to the callback only when confirmationPhone is "499" and the
                // bundle has a token. Every other case commits at once.
                if (confirmationPhone.equals("499")) {
                    // get braintree token from orderBundle
                    // if present, hand over to the payment callback
                    String paymentToken = orderBundle.braintreeToken;
                    if (paymentToken != null) {
                        callback.redirectToPayment(user, address, amount, paymentToken);
                        return e.a.b_2.f();
                    }
                }

                // Commits directly with an empty nonce.
                return commitPayment("");
            });
    }
}
