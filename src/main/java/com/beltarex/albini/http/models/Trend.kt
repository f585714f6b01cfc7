/*
 * Gson model of one article: its code, colour, image URL and name, each read from the key written
 * in its annotation.
 */
package com.beltarex.albini.http.models

import com.google.gson.annotations.SerializedName

class Trend (
        @SerializedName("articleCode")
        val articleCode: String,
        @SerializedName("articleColour")
        val articleColour: String,
        @SerializedName("imageUrl")
        val imageUrl: String,
        @SerializedName("name")
        val name: String
)
