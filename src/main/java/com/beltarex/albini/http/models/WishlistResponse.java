/*
 * Parsed wishlist read from data. A Wishlist holds its code, size, meters, weight and currency
 * plus rows, and each WishlistRow describes one fabric with its unit price, whole-number quantity,
 * shirtSize and nested accessories. Boxed numeric fields read as null when a key is missing.
 */
package com.beltarex.albini.http.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WishlistResponse {

    public static class Wishlist {
        /**
         * Unlike a cart row, a wishlist row holds an Integer quantity and no total, which matches
         * the int quantityRequired in AddToWishlistRequest.
         */
        public static class WishlistRow {
            /**
             * Row accessory with a unit price and a quantity but, unlike the cart accessory, no
             * total.
             */
            public static class Accessory {

                @SerializedName("code")
                public String code;

                @SerializedName("unitPrice")
                public Double unitPrice;

                @SerializedName("quantity")
                public Integer quantity;

                @SerializedName("name")
                public String name;

                @SerializedName("categoryName")
                public String categoryName;

                @SerializedName("categoryType")
                public String categoryType;

                @SerializedName("imageUrl")
                public String imageUrl;

            }

            @SerializedName("rowWishlistId")
            public Integer rowWishlistId;

            @SerializedName("fabricCode")
            public String fabricCode;

            @SerializedName("fabricColour")
            public String fabricColour;

            @SerializedName("fabricName")
            public String fabricName;

            @SerializedName("fabricImageUrl")
            public String fabricImageUrl;

            @SerializedName("unitPrice")
            public Double unitPrice;

            @SerializedName("quantity")
            public Integer quantity;

            @SerializedName("shirtSize")
            public String shirtSize;

            @SerializedName("accessories")
            public List<WishlistRow.Accessory> accessories;

        }

        @SerializedName("wishlistCode")
        public String wishlistCode;

        @SerializedName("wishlistSize")
        public Integer wishlistSize;

        /**
         * rowWishlistId appears both here and on each row; the two values are parsed
         * independently.
         */
        @SerializedName("rowWishlistId")
        public Integer rowWishlistId;

        @SerializedName("wishlistMeters")
        public Double wishlistMeters;

        /**
         * The key wishlistWeigth is read into a field with the same spelling.
         */
        @SerializedName("wishlistWeigth")
        public Double wishlistWeigth;

        @SerializedName("currency")
        public String currency;

        @SerializedName("rows")
        public List<WishlistRow> rows;

    }

    @SerializedName("data")
    public Wishlist data;

}
