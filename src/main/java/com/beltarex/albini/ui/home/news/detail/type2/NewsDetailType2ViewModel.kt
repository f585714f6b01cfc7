/*
 * Holds the news item that the type 2 detail fragment assigns in onCreate, for the layout binding
 * to read.
 */
package com.beltarex.albini.ui.home.news.detail.type2

import android.content.Context
import com.beltarex.albini.ui.home.news.detail.NewsDetailData
import app.ui.BasePresenter

class NewsDetailType2ViewModel(context: Context) :
    BasePresenter() {

    lateinit var news: NewsDetailData
}
