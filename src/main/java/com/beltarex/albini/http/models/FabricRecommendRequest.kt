/*
 * Request body that Gson writes as fabricCode and fabricColour, taken from code and color.
 */
package com.beltarex.albini.http.models

import com.google.gson.annotations.SerializedName

class FabricRecommendRequest (
    @SerializedName("fabricCode") val code: String,
    @SerializedName("fabricColour") val color: String
)
