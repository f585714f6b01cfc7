/*
 * Holds the fallback item that NewsFallbackFragment assigns in onCreate, for its layout binding.
 */
package com.beltarex.albini.ui.home.news.detail.fallback

import android.content.Context
import app.ui.BasePresenter
import com.beltarex.albini.ui.home.news.detail.NewsFallback

class NewsFallbackViewModel(context: Context) : BasePresenter() {

    lateinit var news: NewsFallback

}
