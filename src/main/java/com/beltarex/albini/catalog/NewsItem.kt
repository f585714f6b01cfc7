/*
 * Holds one news entry from the list response, with its links already mapped to NewsLink;
 * Serializable.
 */
package com.beltarex.albini.catalog

import com.beltarex.albini.ui.home.news.detail.NewsLink
import java.io.Serializable

class NewsItem(
    val id: String?,
    val thumbnail: String,
    val title: String,
    val titleColour: String?,
    val banner: String,
    val content: String,
    val links: List<NewsLink>
) : Serializable
