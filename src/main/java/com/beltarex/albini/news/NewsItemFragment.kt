/*
 * Shows a single news item. newInstance stores the item in the arguments, onCreate binds it into
 * the presenter, and onCreateView binds that presenter to the layout, so the fields are filled
 * before the view reads them.
 */
package com.beltarex.albini.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.ui.BaseFragmentWithPresenter
import com.beltarex.albini.app.App
import com.beltarex.albini.binding.FragmentNewsItemBinding
import com.beltarex.albini.catalog.NewsItem

class NewsItemFragment : BaseFragmentWithPresenter<NewsItemViewModel>() {
    /**
     * Works only for fragments built by newInstance; without arguments the !! throws on first
     * access.
     */
    private val news: NewsItem by lazy {
        arguments!!.getSerializable("news") as NewsItem
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.bind(news)
    }

    public override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentNewsItemBinding.inflate(inflater, container, false)
        binding.setViewModel(presenter)

        return binding.root
    }

    override fun createPresenter(): NewsItemViewModel {
        return App.getAppComponent().newsItemViewModel()
    }

    companion object {
        fun newInstance(news: NewsItem): NewsItemFragment {
            val fragment = NewsItemFragment().apply {
                // This key must match the one read back in news.
                arguments = bundleOf("news" to news)
            }
            return fragment
        }
    }
}
