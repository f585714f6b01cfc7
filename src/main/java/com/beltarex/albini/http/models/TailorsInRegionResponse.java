/*
 * Parsed list of tailors read from data. Each Tailor carries its identity, postal address,
 * coordinates, contacts, image, description and a CRM status. Several fields differ from their
 * JSON keys: consumersCode becomes code, businessName becomes name, imageUrl becomes image and
 * crmStatus becomes status.
 */
package com.beltarex.albini.http.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TailorsInRegionResponse {

    public static class Tailor {
        @SerializedName("consumersCode")
        public String code;

        @SerializedName("businessName")
        public String name;
        @SerializedName("city")
        public String city;
        @SerializedName("stateProvince")
        public String stateProvince;
        @SerializedName("country")
        public String country;

        @SerializedName("zipCode")
        public String zipCode;
        @SerializedName("address")
        public String address;
        /**
         * Boxed Double, so a tailor without coordinates keeps null latitude and longitude rather
         * than 0, which would be a real point.
         */
        @SerializedName("latitude")
        public Double latitude;
        @SerializedName("longitude")
        public Double longitude;

        @SerializedName("phone")
        public String phone;
        @SerializedName("email")
        public String email;

        @SerializedName("imageUrl")
        public String image;
        @SerializedName("description")
        public String description;
        @SerializedName("crmStatus")
        public String status;
    }

    @SerializedName("data")
    public List<Tailor> tailors;

}
