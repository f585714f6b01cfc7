/*
 * One catalog position (brand, catalog, book and page names); FabricDetailResponse turns each into
 * a ProductPath.
 */
package com.beltarex.albini.http.models

import com.google.gson.annotations.SerializedName

class CatalogPositionResponseData(
        @SerializedName("brandName") val brandName: String,
        @SerializedName("catalogName") val catalogName: String,
        @SerializedName("bookName") val bookName: String,
        @SerializedName("pageName") val pageName: String
)
