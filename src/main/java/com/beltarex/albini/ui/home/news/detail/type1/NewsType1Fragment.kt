/*
 * Shows a type-1 news item with the same flow as the fallback screen. newInstance stores the item
 * in the arguments, and onCreate hands it to the presenter. onCreateView binds the layout, sets
 * the subtitle to the main title and places a LinksFragment for the item's links.
 */
package com.beltarex.albini.ui.home.news.detail.type1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.ui.BaseFragmentWithPresenter
import com.beltarex.albini.app.App
import com.beltarex.albini.binding.FragmentNewsDetailType1Binding
import com.beltarex.albini.ui.home.news.detail.NewsDetail
import com.beltarex.albini.ui.home.news.detail.handler.LinksFragment
import com.beltarex.fabricbutler.R

class NewsType1Fragment : BaseFragmentWithPresenter<NewsType1ViewModel>() {

    private val newsLazy = lazy {
        // This is read on first use, and a missing argument Bundle throws.
        arguments!!.getSerializable("news") as NewsDetail
    }

    private val news by newsLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.news = news
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentNewsDetailType1Binding.inflate(inflater,container, false)
        binding.setViewModel(presenter)
        setHomeButtonEnabled(true)
        setActionBarSubtitle(news.mainTitle)
        // The child fragment manager keeps LinksFragment across view recreation, so replace avoids
        // a duplicate.
        with(childFragmentManager.beginTransaction()) {
            replace(R.id.links_container, LinksFragment.newInstance(news.links))
            commit()
        }
        return binding.root
    }

    companion object {
        fun newInstance(news: NewsDetail) = NewsType1Fragment().apply {
            arguments = bundleOf("news" to news)
        }
    }

    override fun createPresenter(): NewsType1ViewModel {
        return App.getAppComponent().newsDetailType1ViewModel()
    }
}
