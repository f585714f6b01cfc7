/*
 * Request body that closes an order. It carries the orderId, whether payment succeeded, the
 * transaction and response details, and a braintreeNonce, all final and set once by the
 * constructor.
 */
package com.beltarex.albini.http.models;

import com.google.gson.annotations.SerializedName;

public class PlaceOrderCommitRequest {

    /**
     * Same int type as PlaceOrderBeginResponse.Order.orderId, so the id parsed there can be passed
     * straight to the constructor.
     */
    @SerializedName("orderId")
    public final int orderId;

    @SerializedName("paid")
    public final boolean paid;

    @SerializedName("transactionCode")
    public final String transactionCode;

    @SerializedName("responseCode")
    public final String responseCode;

    @SerializedName("responseMessage")
    public final String responseMessage;

    @SerializedName("braintreeNonce")
    public final String braintreeNonce;

    /**
     * Four String parameters come in a row; passing them in the wrong order compiles without error
     * and sends the values under the wrong keys.
     */
    public PlaceOrderCommitRequest(int orderId, boolean paid, String transactionCode, String responseCode, String responseMessage, String braintreeNonce) {
        this.orderId = orderId;
        this.paid = paid;
        this.transactionCode = transactionCode;
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
        this.braintreeNonce = braintreeNonce;
    }

}
