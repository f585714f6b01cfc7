/*
 * Mail request body where only message is required. name, surname and email default to null, and
 * under Gson's default settings null fields are left out of the JSON.
 */
package com.beltarex.albini.http.models

import com.google.gson.annotations.SerializedName

class SendMailRequest (
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("surname")
        val surname: String? = null,
        @SerializedName("email")
        val email: String? = null,
        @SerializedName("message")
        val message: String
)
