/*
 * Immutable result of the first order step, built by CartRepository.placeOrderBegin and read by
 * PaymentProcessor to commit payment and report analytics. It is Serializable, and every field is
 * a primitive or a String.
 */
package com.beltarex.albini.cart;

import java.io.Serializable;

public class OrderBundle implements Serializable {

    public final int orderId;
    public final String orderCode;

    public final String currency;
    public final String currencyCode;
    public final float totalPrice;

    public final String braintreeToken;

    public OrderBundle(int orderId, String orderCode, String currency, String currencyCode, float totalPrice, String braintreeToken) {
        this.orderId = orderId;
        this.orderCode = orderCode;
        this.currency = currency;
        this.currencyCode = currencyCode;
        this.totalPrice = totalPrice;
        this.braintreeToken = braintreeToken;
    }
}
