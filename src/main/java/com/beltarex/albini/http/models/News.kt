/*
 * One news item read by Gson, with preview and banner images, title, title colour, full content
 * and links.
 */
package com.beltarex.albini.http.models

import com.google.gson.annotations.SerializedName

/**
 * Only id is declared nullable; links reuse NewsContainer.Link.
 */
class News(
    @SerializedName("id") val id: String?,
    @SerializedName("imagePreview") val thumbnail: String,
    @SerializedName("titlePreview") val title: String,
    @SerializedName("titleColour") val titleColour: String,
    @SerializedName("imageBanner") val banner: String,
    @SerializedName("contentFull") val content: String,
    @SerializedName("links") val links: List<NewsContainer.Link>
)
