/*
 * Fetches news through HttpApi and turns the responses into app models inside the returned Single.
 * fetchNews maps every list entry to a NewsItem, while fetchNewsDetail picks a single layout model
 * for one item.
 */
package com.beltarex.albini.catalog

import com.beltarex.albini.http.HttpApi
import com.beltarex.albini.ui.home.news.detail.NewsDetailState
import io.reactivex.Single

/**
 * News class is responsible from fetching news information
 */
class NewsRepository(private val httpApi: HttpApi) {

    /**
     * fetch news info
     */
    fun fetchNews(): Single<List<NewsItem>> {
        return httpApi.getNews().map { response ->
            response.list.map { news ->
                NewsItem(news.id, news.thumbnail, news.title, news.titleColour, news.banner, news.content, mapLinks(news.links))
            }
        }
    }

    fun fetchNewsDetail(id: String?): Single<NewsDetailState> {
        return httpApi.getNewsDetail(id)
            .map {
                // Layouts are tried in the order 1, 2, 3 and the first non-null one wins; if none
                // is present, the Single fails with IllegalStateException.
                it.data.layout1?.let { layout1 -> mapLayout1(layout1, it.data.links) }
                    ?: it.data.layout2?.let { layout2 -> mapLayout2(layout2, it.data.links) }
                    ?: it.data.layout3?.let { layout3 -> mapLayout3(layout3, it.data.links) }
                    ?: throw IllegalStateException()
            }
    }
}
