/*
 * Request body that opens an order with a shipping address, a payment and a packaging; all four
 * fields are final and are set once by the constructor.
 */
package com.beltarex.albini.http.models;

import com.google.gson.annotations.SerializedName;

public class PlaceOrderBeginRequest {

    @SerializedName("paymentId")
    public final Integer paymentId;

    @SerializedName("shippingAddressId")
    public final Integer shippingAddressId;

    @SerializedName("paymentCode")
    public final String paymentCode;

    @SerializedName("packagingCode")
    public final String packagingCode;

    /**
     * The parameter order differs from the field order: shippingAddressId comes first, then
     * paymentId. Swapping the two Integer arguments still compiles, so a mix-up raises no error.
     */
    public PlaceOrderBeginRequest(Integer shippingAddressId, Integer paymentId, String paymentCode, String packagingCode) {
        this.shippingAddressId = shippingAddressId;
        this.paymentId = paymentId;
        this.paymentCode = paymentCode;
        this.packagingCode = packagingCode;
    }

}
