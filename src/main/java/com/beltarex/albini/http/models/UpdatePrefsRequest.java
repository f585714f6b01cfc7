/*
 * Request body for user preferences: four display flags, the packaging and cut types, the
 * newsletter flag and the text under tailorRecommendsText. Primitive booleans are always sent as
 * true or false, so every flag must be set deliberately before sending.
 */
package com.beltarex.albini.http.models;

import com.google.gson.annotations.SerializedName;

public class UpdatePrefsRequest {

    @SerializedName("showPrices")
    public boolean showPrices;

    @SerializedName("showAccessoriesSeller")
    public boolean showAccessoriesSeller;

    @SerializedName("showAccessoriesFinalConsumer")
    public boolean showAccessoriesFinalConsumer;

    @SerializedName("showPricesTailor")
    public boolean showPricesTailor;

    @SerializedName("packagingType")
    public String packagingType;

    @SerializedName("cutType")
    public String cutType;

    @SerializedName("sendNewsletter")
    public boolean sendNewsletter;

    @SerializedName("tailorRecommendsText")
    public String tailorRecommendsText;

}
