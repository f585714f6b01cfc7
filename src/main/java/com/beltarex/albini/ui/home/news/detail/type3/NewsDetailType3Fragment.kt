/*
 * Shows a fallback news item passed as a serializable argument under the "news" key. newInstance
 * writes that key and the lazy property reads it. onCreate copies the item into the view model so
 * it is set before the binding in onCreateView reads it. onCreateView also puts the title in the
 * action bar subtitle and places a LinksFragment for the item's links inside this fragment's own
 * child container.
 */
package com.beltarex.albini.ui.home.news.detail.type3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.beltarex.albini.app.App
import com.beltarex.albini.binding.FragmentNewsDetailType3Binding
import com.beltarex.albini.ui.home.news.detail.NewsFallbackModel
import com.beltarex.albini.ui.home.news.detail.handler.LinksFragment
import com.beltarex.fabricbutler.R
import app.ui.BaseFragmentWithPresenter

class NewsDetailType3Fragment : BaseFragmentWithPresenter<NewsDetailType3ViewModel>() {

    /**
     * Works only for instances made by newInstance; otherwise the !! on arguments or the cast of a
     * missing entry throws.
     */
    private val news by lazy { arguments!!.getSerializable("news") as NewsFallbackModel }

    companion object {
        fun newInstance(news: NewsFallbackModel): NewsDetailType3Fragment {

            val fragment = NewsDetailType3Fragment()

            fragment.arguments = bundleOf("news" to news)

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.news = news
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentNewsDetailType3Binding.inflate(inflater, container, false)
        binding.setViewModel(presenter)

        setHomeButtonEnabled(true)
        setActionBarSubtitle(news.title)

        val transaction = childFragmentManager.beginTransaction()
        // Using the child fragment manager ties the links fragment to this fragment's lifecycle,
        // and replace keeps a single links fragment in the container across view recreation.
        transaction.replace(R.id.links_container, LinksFragment.newInstance(news.links))
        transaction.commit()

        return binding.root
    }

    override fun createPresenter(): NewsDetailType3ViewModel = App.getAppComponent().newsDetailType3ViewModel()
}
