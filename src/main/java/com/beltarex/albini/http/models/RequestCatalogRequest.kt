/*
 * Request body with a single resourceName field, serialized by Gson under that key.
 */
package com.beltarex.albini.http.models

import com.google.gson.annotations.SerializedName

class RequestCatalogRequest(
        @SerializedName("resourceName")
        val resourceName: String
)
