/*
 * JSON model pairing an answer code with its name.
 */
package com.beltarex.albini.http.models

import com.google.gson.annotations.SerializedName

class Answer(
        @SerializedName("answerCode") val answerCode: String,
        @SerializedName("answerName") val answerName: String
)
