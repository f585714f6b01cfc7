/*
 * Parsed cart read from the JSON key data. A Cart holds the totals, subtotals and currency for the
 * whole cart plus a rows list, and each CartRow describes one fabric line with its own nested
 * accessories. Numeric fields are boxed Double or Integer, so any key the server leaves out reads
 * as null rather than 0, and callers must check for null before unboxing.
 */
package com.beltarex.albini.http.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartResponse {


    public static class Cart {
        public static class CartRow {
            /**
             * Accessory attached to a row, with its own unit price, total and whole-number
             * quantity, plus the name and type of the category it belongs to.
             */
            public static class Accessory {

                @SerializedName("code")
                public String code;

                @SerializedName("unitPrice")
                public Double unitPrice;

                @SerializedName("total")
                public Double total;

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

            @SerializedName("rowCartId")
            public Integer rowCartId;

            @SerializedName("fabricImageUrl")
            public String fabricImageUrl;

            @SerializedName("unitPrice")
            public Double unitPrice;

            @SerializedName("total")
            public Double total;

            /**
             * Double, unlike the Integer accessory quantity, so fabric amounts such as 2.5 survive
             * parsing.
             */
            @SerializedName("quantity")
            public Double quantity;

            @SerializedName("fabricName")
            public String fabricName;

            @SerializedName("fabricColour")
            public String fabricColour;

            @SerializedName("fabricCode")
            public String fabricCode;

            @SerializedName("reference")
            public String reference;

            @SerializedName("crossSellingCode")
            public String crossSellingCode;

            /**
             * Element type is the nested CartRow.Accessory above, not the accessory class of the
             * request models.
             */
            @SerializedName("accessories")
            public List<CartRow.Accessory> accessories;

        }

        @SerializedName("cartCode")
        public String cartCode;

        @SerializedName("cartSize")
        public Integer cartSize;

        @SerializedName("rows")
        public List<CartRow> rows;

        @SerializedName("cartQuantity")
        public Double cartQuantity;

        @SerializedName("fabricSubtotal")
        public Double fabricSubtotal;

        @SerializedName("accessoriesSubtotal")
        public Double accessoriesSubtotal;

        @SerializedName("packagingSubtotal")
        public Double packagingSubtotal;


        @SerializedName("currency")
        public String currency;

        @SerializedName("deliveryCost")
        public Double deliveryCost;

        @SerializedName("vatCost")
        public Double vatCost;

        /**
         * The field name and the JSON key are both cartWeigth; changing either the annotation or
         * the server key breaks the mapping.
         */
        @SerializedName("cartWeigth")
        public Double cartWeigth;

        /**
         * total, totalEuro and totalHKD are each parsed from their own key; nothing in this class
         * derives one from another.
         */
        @SerializedName("total")
        public Double total;

        @SerializedName("totalEuro")
        public Double totalEuro;

        @SerializedName("totalHKD")
        public Double totalHKD;

        /**
         * lenghtCode and lenghtSymbol are plain strings kept exactly as received; this class does
         * no unit conversion.
         */
        @SerializedName("lenghtCode")
        public String lenghtCode;

        @SerializedName("lenghtSymbol")
        public String lenghtSymbol;

        /**
         * Primitive boolean, so a missing key parses as false.
         */
        @SerializedName("purchaseEnabled")
        public boolean purchaseEnabled;

        /**
         * Boxed, so a response without this key leaves null.
         */
        @SerializedName("shippingAddressId")
        public Integer shippingAddressId;

    }

    @SerializedName("data")
    public Cart data;

}
