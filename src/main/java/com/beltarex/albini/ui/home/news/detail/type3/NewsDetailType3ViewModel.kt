/*
 * Holds the fallback news item that the type 3 detail fragment assigns in onCreate, for layout
 * binding.
 */
package com.beltarex.albini.ui.home.news.detail.type3

import android.content.Context
import com.beltarex.albini.ui.home.news.detail.NewsFallbackModel
import app.ui.BasePresenter

class NewsDetailType3ViewModel(context: Context) : BasePresenter() {

    lateinit var news: NewsFallbackModel
}
