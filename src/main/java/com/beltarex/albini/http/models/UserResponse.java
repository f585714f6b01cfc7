/*
 * Parsed user profile read from data. One User holds identity, contact data, price and accessory
 * display flags, packaging and cut preferences, shipping addresses, payment info, and several
 * codes that link users to sellers and tailors. tailorSeller is itself a User, so a linked
 * seller's profile is parsed with the same mapping.
 */
package com.beltarex.albini.http.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Locale;

public class UserResponse {

    public static class User {

        /**
         * Shipping address entry; selected is a primitive boolean, so entries without that key
         * read as not selected.
         */
        public static class Address {
            @SerializedName("id")
            public int id;

            @SerializedName("businessName")
            public String businessName;

            @SerializedName("address")
            public String address;

            @SerializedName("city")
            public String city;

            @SerializedName("zipCode")
            public String zipCode;

            @SerializedName("selected")
            public boolean selected;
        }

        /**
         * Payment info holding a numeric id, a code and a description.
         */
        public static class Payement {

            @SerializedName("id")
            public int id;

            @SerializedName("code")
            public String code;

            @SerializedName("description")
            public String description;
        }

        /**
         * Same type as the enclosing class, so the nesting can repeat as deep as the JSON goes.
         */
        @SerializedName("tailorSeller")
        public User tailorSeller;

        @SerializedName("userId")
        public String id;

        @SerializedName("brandCode")
        public String brandCode;

        @SerializedName("tailorSellerCode")
        public String tailorSellerCode;

        /**
         * The JSON key code is read into consumerCodeFromSeller, and sellersCode and consumersCode
         * below go into sellerCodeFromTailor and consumerCodeFromTailor. Fields can be renamed
         * freely as long as the keys stay the same.
         */
        @SerializedName("code")
        public String consumerCodeFromSeller;

        @SerializedName("sellersCode")
        public String sellerCodeFromTailor;

        @SerializedName("consumersCode")
        public String consumerCodeFromTailor;

        @SerializedName("name")
        public String name;

        @SerializedName("surname")
        public String surname;

        @SerializedName("businessName")
        public String businessName;

        @SerializedName("email")
        public String email;

        @SerializedName("phone")
        public String phone;

        @SerializedName("address")
        public String address;

        /**
         * These four flags are primitive booleans, so a key missing from the response reads as
         * false.
         */
        @SerializedName("showPrices")
        public boolean showPrices;

        @SerializedName("showPricesTailor")
        public boolean showPricesTailor;

        @SerializedName("showAccessoriesSeller")
        public boolean showAccessoriesSeller;

        @SerializedName("showAccessoriesFinalConsumer")
        public boolean showAccessoriesFinalConsumer;

        @SerializedName("username")
        public String username;

        @SerializedName("password")
        public String password;

        /**
         * The apiToken key, which LoginResponse reads into token, lands here as authToken.
         */
        @SerializedName("apiToken")
        public String authToken;

        @SerializedName("packagingType")
        public String packagingType;

        @SerializedName("cutType")
        public String cutType;

        @SerializedName("shippingAddresses")
        public List<Address> shippingAddresses;

        @SerializedName("paymentInfo")
        public Payement paymentInfo;

        @SerializedName("tailorRecommendsText")
        public String tailorRecommendsText;

        /**
         * The JSON key tailorShopImageUrl is held as tailorRecommendsImage, beside
         * tailorRecommendsText.
         */
        @SerializedName("tailorShopImageUrl")
        public String tailorRecommendsImage;

        @SerializedName("sendNewsletter")
        public boolean sendNewsletter;

        @SerializedName("ditta")
        public String ditta;

        @SerializedName("facebookToken")
        public String facebookToken;

        /**
         * measureUnitCode is read into fabricUnitOfMeasure and kept as a raw string.
         */
        @SerializedName("measureUnitCode")
        public String fabricUnitOfMeasure;

        @SerializedName("crmStatus")
        public String crmStatus;

        @SerializedName("userType")
        public String userType;

        @SerializedName("bespokeProfileUrl")
        public String bespokeProfileUrl;

        public final String language = Locale.getDefault().getLanguage();
    }

    @SerializedName("data")
    public User data;

}
