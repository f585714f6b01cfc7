/*
 * Request body for saving user profile data. All fields are final and set by the constructor,
 * except language, which is filled from the device locale.
 */
package com.beltarex.albini.http.models;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class UserRequest {

    /**
     * tailorSellerCode is stored in tailorCode and sent under the key tailorSellerCode; dittaCode
     * is stored in ditta and sent under ditta.
     */
    public UserRequest(String name, String surname, String email, String phone, String address, boolean showPrices, boolean sendNewsletter, String tailorSellerCode, String dittaCode) {
        this.name = name;
        this.surname = surname;
        this.email = email;
        this.phone = phone;
        this.address = address;
        this.showPrices = showPrices;
        this.sendNewsletter = sendNewsletter;
        this.tailorCode = tailorSellerCode;
        this.ditta = dittaCode;
    }

    @SerializedName("name")
    public final String name;

    @SerializedName("surname")
    public final String surname;

    @SerializedName("email")
    public final String email;

    @SerializedName("phone")
    public final String phone;

    @SerializedName("address")
    public final String address;

    @SerializedName("showPrices")
    public final boolean showPrices;

    @SerializedName("sendNewsletter")
    public final boolean sendNewsletter;

    /**
     * Computed when the object is built, for example "en" under an English locale; the constructor
     * has no parameter for it, so callers cannot choose another value.
     */
    @SerializedName("language")
    public final String language = Locale.getDefault().getLanguage();

    @SerializedName("tailorSellerCode")
    public final String tailorCode;

    @SerializedName("ditta")
    public final String ditta;

}
