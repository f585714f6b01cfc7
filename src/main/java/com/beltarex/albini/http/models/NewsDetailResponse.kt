/*
 * Wraps one NewsContainer read from the response's top-level data key.
 */
package com.beltarex.albini.http.models

import com.google.gson.annotations.SerializedName

class NewsDetailResponse (
        @SerializedName("data")
        val data: NewsContainer
)
