package com.beltarex.albini.ui.home.news.detail

import java.io.Serializable

/**
 * A news article as one of its layouts shows it. Every layout has a main title, used as the
 * toolbar subtitle, and the links listed under it. Serializable so it travels in fragment
 * arguments.
 */
abstract class NewsDetailState(val mainTitle: String, val links: List<NewsLink>) : Serializable
