/*
 * Gson model holding a question code, a question name and an answers list, each read from the key
 * matching its property.
 */
package com.beltarex.albini.http.models

import com.google.gson.annotations.SerializedName

class Question (
        @SerializedName("questionCode")
        val questionCode: String,
        @SerializedName("questionName")
        val questionName: String,
        @SerializedName("answers")
        val answers: List<Answer>
)
