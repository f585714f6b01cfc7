/*
 * Presenter for one news page: bind copies the thumbnail, title and title colour of an item into
 * fields the layout reads, and onClick opens the item's detail through the router. The lateinit
 * fields make bind a precondition for onClick and for any reads.
 */
package com.beltarex.albini.news

import android.content.Context
import android.graphics.Color
import app.ui.BasePresenter
import com.beltarex.albini.catalog.NewsItem
import com.beltarex.albini.navigation.MainRouter
import timber.log.Timber

class NewsItemViewModel(
    private val navigator: MainRouter,
    context: Context
) : BasePresenter() {

    var color: Int = 0
        private set

    lateinit var news: NewsItem

    lateinit var image: String

    lateinit var title: String

    fun onClick() {
        Timber.d("Clicked on %s", title)
        navigator.goToNewsDetail(news)
    }

    fun bind(news: NewsItem) {
        Timber.d("NewsItemViewModel setup -> title %s ", news.title)
        this.news = news
        image = news.thumbnail
        title = news.title
        val description = news.banner
        val content = news.content

        var titleColour = news.titleColour

        // A null or blank colour falls back to white; a non-blank value that parseColor cannot
        // read throws IllegalArgumentException.
        color = if (titleColour != null && !titleColour.isBlank())
            Color.parseColor(news.titleColour)
        else Color.parseColor("#ffffff")
    }
}
