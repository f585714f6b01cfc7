package com.beltarex.albini.ui.home.news.detail

/**
 * What the fallback layout shows above the links: a title, an image and a date line.
 */
interface NewsDetailContent {
    val title: String
    val imageUrl: String
    val date: String?
}
