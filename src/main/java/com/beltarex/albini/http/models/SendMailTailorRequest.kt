/*
 * Request body whose tailorMail property is sent under the key tailorEmailAddress, alongside the
 * message text.
 */
package com.beltarex.albini.http.models

import com.google.gson.annotations.SerializedName

class SendMailTailorRequest (
        @SerializedName("tailorEmailAddress")
        val tailorMail: String,
        @SerializedName("message")
        val message: String
)
