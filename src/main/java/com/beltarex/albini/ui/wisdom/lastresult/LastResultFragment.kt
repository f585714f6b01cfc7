/*
 * Shows a paged grid of fabric results for the last search, backed by LastResultViewModel.
 * onCreateView binds the view model, gives fabric cards one grid span and loading or not-found
 * rows two, and registers a callback on presenter.loading. While loading is true that callback
 * keeps an endless-scroll listener off the list, and once loading turns false it adds the listener
 * back, so scrolling asks presenter.fetch for more only between loads. onDestroyView unregisters
 * the callback.
 */
package com.beltarex.albini.ui.wisdom.lastresult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.BaseFragmentWithPresenter
import com.beltarex.albini.app.App
import com.beltarex.albini.binding.FragmentLastResultBinding
import com.beltarex.albini.ui.utils.EndlessScrollListener
import com.beltarex.fabricbutler.R

class LastResultFragment : BaseFragmentWithPresenter<LastResultViewModel>() {

    private lateinit var binding: FragmentLastResultBinding

    override fun createPresenter(): LastResultViewModel = App.getAppComponent().lastResultViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLastResultBinding.inflate(inflater, container, false).apply {
            setViewModel(presenter)
        }
        setSupportToolbar(binding.toolbar)

        // The cast relies on the layout assigning a GridLayoutManager to recyclerView; any other
        // manager throws ClassCastException here.
        val layoutManager = binding.recyclerView.layoutManager as GridLayoutManager
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The adapter's view types are layout resource ids, so the span follows the row
                // layout.
                val adapter = binding.recyclerView.adapter
                val type = adapter?.getItemViewType(position)
                return when (type) {
                    R.layout.list_item_fabric -> 1
                    R.layout.list_item_fabrics_loading -> 2
                    R.layout.list_item_choice_not_found_last_result -> 2
                    else -> -1
                }
            }
        }

        presenter.loading.addOnPropertyChangedCallback(itemCountObserver)

        subscribeToEvents()
        setHomeButtonEnabled(true)
        setActionBarTitleRes(R.string.im_feeling_lucky)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.loading.removeOnPropertyChangedCallback(itemCountObserver)
    }

    /**
     * Built once per fragment, so every add and remove in onPropertyChanged acts on the same
     * listener instance.
     */
    private val itemCountObserver = object : Observable.OnPropertyChangedCallback() {
        private val endlessScrollListener: EndlessScrollListener = EndlessScrollListener(object : EndlessScrollListener.OnLoadMoreListener {
            override fun onLoadMore() {
                presenter.fetch()
            }
        })

        override fun onPropertyChanged(observable: Observable, i: Int) {
            // For example, a fetch sets loading true and the listener comes off, so further
            // scrolling can't start a second fetch; when loading is set false the listener is
            // attached again.
            if (presenter.loading.get()) {
                binding.recyclerView.removeOnScrollListener(endlessScrollListener)
            } else {
                binding.recyclerView.addOnScrollListener(endlessScrollListener)
            }
        }
    }
}
