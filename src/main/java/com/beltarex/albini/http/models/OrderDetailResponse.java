/*
 * Parsed detail of one order. data carries the id, creation time, status code, preformatted total,
 * VAT and shipping amounts, tracking fields and a products list. Amounts arrive as display
 * strings, so this class does no currency formatting.
 */
package com.beltarex.albini.http.models;

import java.util.List;

public class OrderDetailResponse {

    public static class Product {
        public String article;
        /**
         * A float, so fractional fabric quantities are kept.
         */
        public float quantity;
        public String colour;
        public String totalPriceFormatted;
        public String imageUrl;
        public String quality;
        public String lenghtCode;
        public String lenghtSymbol;
    }

    public static class Data {
        public int id;
        public long creationDate;
        public int statusCode;
        public String totalAmountFormatted;
        public String vatAmountFormatted;
        /**
         * Has no annotation, so the JSON key must be shippngPriceAmountFormatted, spelled exactly
         * as written here.
         */
        public String shippngPriceAmountFormatted;
        public String trackingLink;
        public String trackingNumber;
        public List<Product> products;

    }

    public Data data;

}
