/*
 * Deserializes a tailor shop's detail response, turning the top-level data object into one Tailor.
 * Every property in both classes is a var, so callers can change a parsed instance in place.
 */
package com.beltarex.albini.http.models

import com.google.gson.annotations.SerializedName

class TailorShopDetailResponse(
        @SerializedName("data")
        var tailor: Tailor
) {
    /**
     * Several Kotlin names differ from their JSON keys: status comes from crmStatus, name from
     * businessName, code from consumersCode and image from imageUrl. latitude and longitude are
     * primitive Doubles, so Gson leaves them at 0.0 when their keys are missing.
     */
    class Tailor(
            @SerializedName("crmStatus")
            var status: String,
            @SerializedName("businessName")
            var name: String,
            @SerializedName("address")
            var address: String,
            @SerializedName("zipCode")
            var zipCode: String,
            @SerializedName("city")
            var city: String,
            @SerializedName("stateProvince")
            var stateProvince: String,
            @SerializedName("country")
            var country: String,
            @SerializedName("phone")
            var phone: String,
            @SerializedName("consumersCode")
            var code: String,
            @SerializedName("latitude")
            var latitude: Double,
            @SerializedName("longitude")
            var longitude: Double,
            @SerializedName("imageUrl")
            var image: String,
            @SerializedName("description")
            var description: String,
            @SerializedName("email")
            var email: String
    )
}
