/*
 * Shows a fallback news item. newInstance stores the item in the arguments, and onCreate reads it
 * lazily and hands it to the presenter. onCreateView then binds the layout to that presenter, sets
 * the action bar subtitle to the main title and places a LinksFragment for the item's links. The
 * presenter must hold the item before the view is bound.
 */
package com.beltarex.albini.ui.home.news.detail.fallback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.ui.BaseFragmentWithPresenter
import com.beltarex.albini.app.App
import com.beltarex.albini.binding.FragmentNewsDetailFallbackBinding
import com.beltarex.albini.ui.home.news.detail.NewsFallback
import com.beltarex.albini.ui.home.news.detail.handler.LinksFragment
import com.beltarex.fabricbutler.R

class NewsFallbackFragment :  BaseFragmentWithPresenter<NewsFallbackViewModel>() {

    /**
     * Throws if the fragment was made without newInstance, because arguments is then null.
     */
    private val newsLazy = lazy {
        arguments!!.getSerializable("news") as NewsFallback
    }

    private val news by newsLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.news = news
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentNewsDetailFallbackBinding.inflate(inflater, container, false)
        binding.setViewModel(presenter)
        setHomeButtonEnabled(true)
        setActionBarSubtitle(news.mainTitle)
        // This uses replace rather than add, so a recreated view does not stack a second links
        // list.
        with(childFragmentManager.beginTransaction()) {
            replace(R.id.links_container, LinksFragment.newInstance(news.links))
            commit()
        }
        return binding.root
    }

    companion object {
        fun newInstance(news: NewsFallback) = NewsFallbackFragment().apply {
            arguments = bundleOf("news" to news)
        }
    }

    override fun createPresenter(): NewsFallbackViewModel {
        return App.getAppComponent().newsDetailDefaultViewModel()
    }
}
