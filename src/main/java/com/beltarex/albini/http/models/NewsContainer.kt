/*
 * Gson models for a news item's body: a container with up to three layout sections and a list of
 * named links. Each property is bound to its JSON key by @SerializedName. Deserialization fills
 * the outer class and its nested classes in one pass. These classes hold only properties and run
 * no logic of their own.
 */
package com.beltarex.albini.http.models

import com.google.gson.annotations.SerializedName

/**
 * layout1, layout2 and layout3 are nullable, so a missing or JSON null section reads as null and
 * callers must check each one. links is typed non-null, but Gson creates Kotlin classes that lack
 * a no-arg constructor without calling their constructor. An absent links key therefore still
 * leaves the field null at runtime.
 */
class NewsContainer (
        @SerializedName("layout1")
        val layout1: Layout1?,
        @SerializedName("layout2")
        val layout2: Layout2?,
        @SerializedName("layout3")
        val layout3: Layout3?,
        @SerializedName("links")
        val links: List<Link>
) {
    class Layout1(
            @SerializedName("mainTitle")
            val mainTitle: String,
            @SerializedName("image1")
            val image1: String,
            @SerializedName("title1")
            val title1: String,
            @SerializedName("content1")
            val content1: String,
            @SerializedName("image2")
            val image2: String,
            @SerializedName("shortTitle2")
            val shortTitle2: String,
            @SerializedName("contentA2")
            val contentA2: String,
            @SerializedName("contentB2")
            val contentB2: String,
            @SerializedName("image3L")
            val image3L: String,
            @SerializedName("image3R")
            val image3R: String,
            @SerializedName("shortTitle3")
            val shortTitle3: String,
            @SerializedName("title3")
            val title3: String,
            @SerializedName("content3")
            val content3: String,
            @SerializedName("image4")
            val image4: String,
            @SerializedName("shortTitle4")
            val shortTitle4: String,
            @SerializedName("content4")
            val content4: String,
            @SerializedName("imageFooter")
            val imageFooter: String
    )

    /**
     * Thirteen String fields, mixing unnumbered title and content keys with numbered subtitle and
     * content pairs. A mistyped key fails silently, because Gson ignores unknown keys and leaves
     * unmatched fields unset.
     */
    class Layout2(
            @SerializedName("mainTitle")
            val mainTitle: String,
            @SerializedName("image1")
            val image1: String,
            @SerializedName("title")
            val title: String,
            @SerializedName("content")
            val content: String,
            @SerializedName("subtitle1")
            val subtitle1: String,
            @SerializedName("content1")
            val content1: String,
            @SerializedName("subtitle2")
            val subtitle2: String,
            @SerializedName("content2")
            val content2: String,
            @SerializedName("image2")
            val image2: String,
            @SerializedName("quote")
            val quote: String,
            @SerializedName("subtitle3")
            val subtitle3: String,
            @SerializedName("content3")
            val content3: String,
            @SerializedName("image3")
            val image3: String
    )

    /**
     * Sixteen String fields keyed exactly as named; as in the other layouts, a key missing from
     * the JSON leaves its field null despite the non-null type.
     */
    class Layout3(
            @SerializedName("mainTitle")
            val mainTitle: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("title")
            val title: String,
            @SerializedName("subtitle")
            val subtitle: String,
            @SerializedName("image1")
            val image1: String,
            @SerializedName("content1")
            val content1: String,
            @SerializedName("quote1")
            val quote1: String,
            @SerializedName("imageA2L")
            val imageA2L: String,
            @SerializedName("imageA2R")
            val imageA2R: String,
            @SerializedName("imageB2")
            val imageB2: String,
            @SerializedName("content2")
            val content2: String,
            @SerializedName("quote2")
            val quote2: String,
            @SerializedName("imageA3L")
            val imageA3L: String,
            @SerializedName("imageA3R")
            val imageA3R: String,
            @SerializedName("imageB3")
            val imageB3: String,
            @SerializedName("content3")
            val content3: String
    )

    /**
     * One entry of links: a name and a url read from keys of the same names.
     */
    class Link(
            @SerializedName("name")
            val name: String,
            @SerializedName("url")
            val url: String
    )
}
