/*
 * Request body that adds one fabric to the cart. Gson writes each field under its @SerializedName
 * key, and the accessories list is nested as objects of code, quantityRequired and type.
 */
package com.beltarex.albini.http.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddToCartRequest {

    public static class Accessory {
        @SerializedName("code")
        public String code;

        @SerializedName("quantityRequired")
        public int quantityRequired;

        @SerializedName("type")
        public String type;

    }

    @SerializedName("fabricCode")
    public String fabricCode;

    @SerializedName("fabricColour")
    public String fabricColour;

    /**
     * A float, so fractional fabric amounts such as 1.5 are sent as 1.5; the nested accessory
     * quantity is a whole-number int.
     */
    @SerializedName("quantityRequired")
    public float quantityRequired;

    @SerializedName("accessories")
    public List<Accessory> accessories;

    @SerializedName("reference")
    public String reference;

    @SerializedName("crossSellingCode")
    public String crossSellingCode;
}
