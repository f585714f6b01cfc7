/*
 * Shows one news item that arrives as a serializable argument. newInstance stores it under the
 * "news" key, and the lazy property reads it back. onCreate hands it to the view model before any
 * view exists. onCreateView then binds that view model to the layout, puts the item's title in the
 * action bar subtitle and nests a links list for the item in a child container.
 */
package com.beltarex.albini.ui.home.news.detail.type2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.beltarex.albini.app.App
import com.beltarex.albini.binding.FragmentNewsDetailType2Binding
import com.beltarex.albini.ui.home.news.detail.NewsDetailData
import com.beltarex.albini.ui.home.news.detail.handler.LinksFragment
import com.beltarex.fabricbutler.R
import app.ui.BaseFragmentWithPresenter

class NewsDetailType2Fragment : BaseFragmentWithPresenter<NewsDetailType2ViewModel>() {

    /**
     * Throws if the fragment was not built through newInstance: a null arguments bundle fails the
     * !! check, and a missing "news" entry fails the cast.
     */
    private val news by lazy { arguments!!.getSerializable("news") as NewsDetailData }

    companion object {
        fun newInstance(news: NewsDetailData): NewsDetailType2Fragment {

            val fragment = NewsDetailType2Fragment()
            fragment.arguments = bundleOf("news" to news)

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.news = news
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentNewsDetailType2Binding.inflate(inflater, container, false)
        binding.setViewModel(presenter)

        setHomeButtonEnabled(true)
        setActionBarSubtitle(news.title)

        val transaction = childFragmentManager.beginTransaction()
        // replace, rather than add, removes whatever already sits in links_container, so a
        // recreated view swaps in a fresh links fragment instead of stacking a second one.
        transaction.replace(R.id.links_container, LinksFragment.newInstance(news.links))
        transaction.commit()

        return binding.root
    }

    override fun createPresenter(): NewsDetailType2ViewModel =
        App.getAppComponent().newsDetailType2ViewModel()

}
