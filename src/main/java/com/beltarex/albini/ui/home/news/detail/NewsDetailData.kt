package com.beltarex.albini.ui.home.news.detail

/**
 * An article in the second layout (NewsDetailType2Fragment): an opening image, title and text,
 * three subtitled sections, two more images and a quote.
 */
class NewsDetailData(
        mainTitle: String,
        links: List<NewsLink>,
        val image1: String,
        val title: String,
        val content: String,
        val subtitle1: String,
        val content1: String,
        val subtitle2: String,
        val content2: String,
        val image2: String,
        val quote: String,
        val subtitle3: String,
        val content3: String,
        val image3: String)
    : NewsDetailState(mainTitle, links)
