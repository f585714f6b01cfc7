package com.beltarex.albini.ui.home.news.detail

import app.ui.BasePresenter
import com.beltarex.albini.catalog.NewsItem
import com.beltarex.albini.catalog.NewsRepository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Loads the detail of the news entry NewsDetailActivity was opened with.
 */
class NewsDetailViewModel(private val repository: NewsRepository) : BasePresenter() {

    /**
     * Emits the article in the layout the back end gives it. A failed request, or a detail in none
     * of the known layouts, gives the entry's fallback instead, so the screen is never left empty.
     */
    fun load(item: NewsItem): Single<NewsDetailState> =
        repository.fetchNewsDetail(item.id)
            .subscribeOn(Schedulers.io())
            .onErrorReturn { error ->
                Timber.e(error, "News detail %s", item.id)
                NewsFallback.from(item)
            }
            .observeOn(AndroidSchedulers.mainThread())
}
