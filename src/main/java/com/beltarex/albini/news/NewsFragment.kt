/*
 * Hosts the news screen by inflating its layout, binding the NewsViewModel from the app component
 * and giving the binding a fragment manager.
 */
package com.beltarex.albini.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.BaseFragmentWithPresenter
import com.beltarex.albini.app.App
import com.beltarex.albini.binding.FragmentNewsBinding

class NewsFragment : BaseFragmentWithPresenter<NewsViewModel>() {
    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentNewsBinding.inflate(inflater, container, false)
        binding.setViewModel(presenter)
        // The child manager ties any fragments the layout creates to this fragment's lifecycle
        // rather than the activity's.
        binding.setFragmentManager(childFragmentManager)
        return binding.root
    }

    override fun createPresenter(): NewsViewModel {
        return App.getAppComponent().newsViewModel()
    }
}
