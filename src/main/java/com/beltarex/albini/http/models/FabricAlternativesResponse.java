/*
 * Parsed list of alternative fabrics. Several Java names differ from their JSON keys (articleCode
 * to code, articleColour to color, detailLink to detailUrl, imageUrl to image, availabilityStatus
 * to status), so renaming a field is harmless but editing an annotation changes what is read.
 */
package com.beltarex.albini.http.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FabricAlternativesResponse {

    public static class Item {

        @SerializedName("id")
        public int id;

        @SerializedName("articleCode")
        public String code;

        @SerializedName("articleColour")
        public String color;

        @SerializedName("qualityDescription")
        public String qualityDescription;

        @SerializedName("qualityCode")
        public String qualityCode;

        @SerializedName("detailLink")
        public String detailUrl;

        @SerializedName("imageUrl")
        public String image;

        @SerializedName("crossSellingCode")
        public String crossSellingCode;

        @SerializedName("availabilityStatus")
        public String status;

    }

    @SerializedName("data")
    public List<Item> data;

}
