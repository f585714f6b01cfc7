package com.beltarex.albini.ui.home.news.detail

/**
 * An article in the first layout (NewsType1Fragment): an opening image, title and text, then three
 * blocks of images and text, and a footer image.
 */
class NewsDetail(
        mainTitle: String,
        links: List<NewsLink>,
        val image1: String,
        val title1: String,
        val content1: String,
        val image2: String,
        val shortTitle2: String,
        val contentA2: String,
        val contentB2: String,
        val image3L: String,
        val image3R: String,
        val shortTitle3: String,
        val title3: String,
        val content3: String,
        val image4: String,
        val shortTitle4: String,
        val content4: String,
        val imageFooter: String)
    : NewsDetailState(mainTitle, links)
