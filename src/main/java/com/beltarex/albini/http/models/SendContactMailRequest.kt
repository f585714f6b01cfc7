/*
 * Request body of three strings; the property lagnuage is sent under the JSON key language, which
 * its annotation sets.
 */
package com.beltarex.albini.http.models

import com.google.gson.annotations.SerializedName

class SendContactMailRequest(
        @SerializedName("email")
        val email: String,
        @SerializedName("userType")
        val userType: String,
        @SerializedName("language")
        val lagnuage: String
)
