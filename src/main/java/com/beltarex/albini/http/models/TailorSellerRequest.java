/*
 * Request body pairing a tailorSellerCode with free-text notes; the constructor's code parameter
 * is sent under the key tailorSellerCode.
 */
package com.beltarex.albini.http.models;

import com.google.gson.annotations.SerializedName;

public class TailorSellerRequest {

    @SerializedName("tailorSellerCode")
    public final String tailorSellerCode;

    @SerializedName("notes")
    public final String notes;

    public TailorSellerRequest(String code, String notes) {
        this.tailorSellerCode = code;
        this.notes = notes;
    }

}
