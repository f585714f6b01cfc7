/*
 * Trends payload: a text block plus the Trend fabrics listed under it.
 */
package com.beltarex.albini.http.models

import com.google.gson.annotations.SerializedName

class LatestTrends(
    @SerializedName("text") val text: String,
    @SerializedName("fabrics") val fabrics: List<com.beltarex.albini.http.models.Trend>
)
