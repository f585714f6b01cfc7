/*
 * Shows the fabrics that match one quality in a grid with endless scrolling. onCreateView reads
 * the quality from the arguments, starts the search and installs a span lookup. A callback on the
 * view model's loading flag attaches the scroll listener, which calls fetch for the next page,
 * only while no load is running. The callback is added in onCreateView and removed in
 * onDestroyView, so it is not left on the view model after the view is gone.
 */
package com.beltarex.albini.ui.wisdom.virtualcloset.qualitydetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager

import app.ui.BaseFragmentWithPresenter
import com.beltarex.albini.app.App
import com.beltarex.albini.binding.FragmentQualityDetailBinding
import com.beltarex.albini.ui.utils.EndlessScrollListener
import com.beltarex.fabricbutler.R

class QualityDetailFragment : BaseFragmentWithPresenter<QualityDetailViewModel>() {

	override fun createPresenter(): QualityDetailViewModel {
		return App.getAppComponent().qualityDetailViewModel()
	}

	private val observableCallback: Observable.OnPropertyChangedCallback =
		object : Observable.OnPropertyChangedCallback() {
			private val endlessScrollListener = EndlessScrollListener { presenter.fetch() }

			override fun onPropertyChanged(observable: Observable, propertyId: Int) {
				// Removing the listener while a load runs keeps further scrolling from calling
				// fetch again before the current page arrives.
				if (presenter.loading.get()) {
					binding.list.removeOnScrollListener(endlessScrollListener)
				} else {
					binding.list.addOnScrollListener(endlessScrollListener)
				}
			}
		}

	private lateinit var binding: FragmentQualityDetailBinding

	override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
		binding = FragmentQualityDetailBinding.inflate(inflater, group, false)
		binding.setViewModel(presenter)
		// If the argument bundle or the key is missing, the query is an empty string.
		val quality = if (arguments != null) arguments!!.getString("quality", "") else ""
		presenter.searchQuality(quality)
		setSupportToolbar(binding.toolbar)
		binding.setViewModel(presenter)

		(binding.list.layoutManager as GridLayoutManager).spanSizeLookup = object :
			GridLayoutManager.SpanSizeLookup() {
			override fun getSpanSize(position: Int): Int {
				// Fabric cells take one span and the loading row takes two, so in a two-column
				// grid the spinner fills a whole row. Any other view type falls back to
				// DEFAULT_SPAN_COUNT.
				return when (binding.list.adapter?.getItemViewType(position)) {
					R.layout.list_item_fabric -> 1
					R.layout.list_item_fabrics_loading -> 2
					else -> GridLayoutManager.DEFAULT_SPAN_COUNT
				}
			}
		}
		// The callback is registered after searchQuality has already set loading to true. The
		// first change it sees is therefore the end of the first load, and that change attaches
		// the scroll listener.
		presenter.loading.addOnPropertyChangedCallback(observableCallback)
		subscribeToEvents()
		setHomeButtonEnabled(true)
		setActionBarSubtitle(quality)
		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		presenter.loading.removeOnPropertyChangedCallback(observableCallback)
	}
}
