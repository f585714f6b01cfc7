/*
 * Reads the data array into list, one Category per element. Each Category has a categoryName
 * mapped to name and its own list of fabrics.
 */
package com.beltarex.albini.http.models

import com.google.gson.annotations.SerializedName

class TopCategoriesResponse (
        @SerializedName("data")
        val list: List<Category>
) {
    class Category (
            @SerializedName("categoryName")
            val name: String,
            @SerializedName("fabrics")
            val fabrics: List<Fabric>
    )

    /**
     * Uses the same four JSON keys as Trend, so both classes parse objects of identical shape.
     */
    class Fabric(
            @SerializedName("articleCode")
            val articleCode: String,
            @SerializedName("articleColour")
            val articleColour: String,
            @SerializedName("imageUrl")
            val imageUrl: String,
            @SerializedName("name")
            val name: String
    )
}
