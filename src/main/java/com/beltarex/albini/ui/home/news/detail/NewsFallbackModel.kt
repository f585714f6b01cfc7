/*
 * Holds every text and image string of a three-section fallback news layout, and passes the main
 * title and links up to NewsDetailState; being Serializable, it can be stored in a Bundle.
 */
package com.beltarex.albini.ui.home.news.detail

import java.io.Serializable

class NewsFallbackModel(
        mainTitle: String,
        links: List<NewsLink>,
        val image: String,
        val title: String,
        val subtitle: String,
        val image1: String,
        val content1: String,
        val quote1: String,
        val imageA2L: String,
        val imageA2R: String,
        val imageB2: String,
        val content2: String,
        val quote2: String,
        val imageA3L: String,
        val imageA3R: String,
        val imageB3: String,
        val content3: String)
    : NewsDetailState(mainTitle, links), Serializable
