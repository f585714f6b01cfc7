/*
 * Shows a list of news links inside a parent news fragment. newInstance puts the list in the
 * arguments, onCreate hands it to the presenter, and the inflated layout is bound to that
 * presenter, whose openUrl opens a link.
 */
package com.beltarex.albini.ui.home.news.detail.handler

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.ui.BaseFragmentWithPresenter
import com.beltarex.albini.app.App
import com.beltarex.albini.binding.FragmentNewsDetailLinksBinding
import com.beltarex.albini.ui.home.news.detail.NewsLink

class LinksFragment : BaseFragmentWithPresenter<LinksViewModel>() {

    private val linksLazy = lazy {
        // The list comes back as a Serializable, so its element type is not checked at this cast.
        arguments!!.getSerializable("links") as List<NewsLink>
    }

    private val links by linksLazy

    /**
     * This runs before onCreateView, so the binding already sees the links.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.links = links
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentNewsDetailLinksBinding.inflate(inflater, container, false)
        binding.setViewModel(presenter)
        return binding.root
    }

    companion object {
        fun newInstance(links: List<NewsLink>) = LinksFragment().apply {
            arguments = bundleOf("links" to links)
        }
    }

    override fun createPresenter(): LinksViewModel {
        return App.getAppComponent().newsDetailLinksViewModel()
    }
}
