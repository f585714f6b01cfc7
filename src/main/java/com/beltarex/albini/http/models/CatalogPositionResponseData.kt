package com.beltarex.albini.http.models

import c.e.b.x.c_2

/**
 * Each field is copied one to one into ProductPath by FabricDetailResponse.mapExtraInfo.
 */
class CatalogPositionResponseData(
        @c_2("brandName") val brandName: String,
        @c_2("catalogName") val catalogName: String,
        @c_2("bookName") val bookName: String,
        @c_2("pageName") val pageName: String
)
