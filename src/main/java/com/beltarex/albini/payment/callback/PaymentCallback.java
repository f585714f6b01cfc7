/*
 * Receives the user, address, amount and token when PaymentProcessor.placeOrder hands an order off
 * for payment.
 */
package com.beltarex.albini.payment.callback;

import com.beltarex.albini.config.User;

public interface PaymentCallback {
    void redirectToPayment(User user, User.Address address, double amount, String paymentToken);
}
