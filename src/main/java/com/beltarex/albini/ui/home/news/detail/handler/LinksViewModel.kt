/*
 * Keeps the links for the list's binding and opens a URL in a Custom Tab styled with the app's
 * white and grey colours.
 */
package com.beltarex.albini.ui.home.news.detail.handler

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import app.ui.BasePresenter
import com.beltarex.albini.ui.home.news.detail.NewsLink
import com.beltarex.fabricbutler.R

class LinksViewModel(private val context: Context) : BasePresenter() {

    lateinit var links: List<NewsLink>

    /**
     * Builds a white toolbar and a grey secondary toolbar, then launches the parsed url from the
     * stored context.
     */
    fun openUrl(url: String) {
        val builder = CustomTabsIntent.Builder()
        builder.setToolbarColor(ContextCompat.getColor(context, R.color.white))
        builder.setSecondaryToolbarColor(ContextCompat.getColor(context, R.color.grey))
        val customTabsIntent = builder.build()
        // The context is the application's, so the tab starts in a task of its own.
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        customTabsIntent.launchUrl(context, Uri.parse(url))
    }

}
