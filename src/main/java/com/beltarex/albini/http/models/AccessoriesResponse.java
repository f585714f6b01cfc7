/*
 * Parsed accessories listing: data holds categories, each with a name, a type and its own list of
 * accessories with price, currency, image and quantity limits.
 */
package com.beltarex.albini.http.models;

import java.util.List;

public class AccessoriesResponse {

    public static class Accessory {
        public String code;
        public String name;
        public float price;
        public String currency;
        public String imageUrl;
        /**
         * Boxed Float, so a key missing from the JSON leaves null, while the primitive int limits
         * below fall back to 0.
         */
        public Float fabricMinQuantity;
        public Float fabricMaxQuantity;
        public int minSelectableQuantity;
        public int maxSelectableQuantity;
    }

    public static class Category {
        public String name;
        public String type;
        public List<Accessory> accessories;
    }

    public List<Category> data;

}
