/*
 * Request body that adds a fabric to the wishlist. Unlike the cart request, it carries an int
 * quantity and a shirtSize, and it has no reference or crossSellingCode.
 */
package com.beltarex.albini.http.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddToWishlistRequest {

    /**
     * Declares the same three JSON keys as AddToCartRequest.Accessory.
     */
    public static class Accessory {

        @SerializedName("code")
        public String code;

        @SerializedName("type")
        public String type;

        @SerializedName("quantityRequired")
        public int quantityRequired;
    }

    @SerializedName("fabricCode")
    public String fabricCode;

    @SerializedName("fabricColour")
    public String fabricColour;

    @SerializedName("quantityRequired")
    public int quantityRequired;

    /**
     * Elements are AddToCartRequest.Accessory, so each one is written with the keys code,
     * quantityRequired and type.
     */
    @SerializedName("accessories")
    public List<AddToCartRequest.Accessory> accessories;

    @SerializedName("shirtSize")
    public String shirtSize;

}
