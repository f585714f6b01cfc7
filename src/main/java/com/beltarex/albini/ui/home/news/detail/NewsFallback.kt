package com.beltarex.albini.ui.home.news.detail

import com.beltarex.albini.catalog.NewsItem

/**
 * An article shown from its list entry alone (NewsFallbackFragment), for when its detail cannot be
 * loaded or comes in none of the known layouts.
 */
class NewsFallback(
        mainTitle: String,
        links: List<NewsLink>,
        override val title: String,
        override val imageUrl: String,
        override val date: String?)
    : NewsDetailState(mainTitle, links), NewsDetailContent {

    companion object {
        /**
         * The list entry's title, banner and links; the entry carries no date, so its text fills
         * the line under the title.
         */
        @JvmStatic
        fun from(item: NewsItem) = NewsFallback(item.title, item.links, item.title, item.banner, item.content)
    }
}
