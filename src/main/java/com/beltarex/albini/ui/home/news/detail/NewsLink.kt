package com.beltarex.albini.ui.home.news.detail

import java.io.Serializable

/**
 * One link listed under a news article: the label shown and the address opened on a tap.
 */
class NewsLink(val name: String, val url: String) : Serializable
