/*
 * Parsed result of opening an order: data holds its id and code, the total price with currency and
 * currencyCode, and the client token, which is read into braintreeToken.
 */
package com.beltarex.albini.http.models;

import com.google.gson.annotations.SerializedName;

public class PlaceOrderBeginResponse {

    public static class Order {

        @SerializedName("orderId")
        public int orderId;

        @SerializedName("orderCode")
        public String orderCode;

        /**
         * A float, so totals lose precision beyond about seven significant digits.
         */
        @SerializedName("totalPrice")
        public float totalPrice;

        @SerializedName("currency")
        public String currency;

        @SerializedName("currencyCode")
        public String currencyCode;

        @SerializedName("braintreeClientToken")
        public String braintreeToken;
    }

    @SerializedName("data")
    public Order data;

}
