/*
 * Holds the type-1 news item that NewsType1Fragment sets in onCreate for binding.
 */
package com.beltarex.albini.ui.home.news.detail.type1

import android.content.Context
import app.ui.BasePresenter
import com.beltarex.albini.ui.home.news.detail.NewsDetail

class NewsType1ViewModel(context: Context) : BasePresenter() {

    lateinit var news: NewsDetail

}
