/*
 * Binds the top-level data array to the property list, one News per element.
 */
package com.beltarex.albini.http.models

import com.google.gson.annotations.SerializedName

class NewsResponse (
        @SerializedName("data")
        val list: List<News>
)
