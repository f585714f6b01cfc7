/*
 * Shows the paginated wishlist history and binds its layout to the view model. It turns infinite
 * scrolling on and off from the view model's loading flag. While a page is being fetched, the
 * scroll listener is detached, so scrolling cannot fire another loadNextPage call. Once loading
 * clears, the listener is attached again, and reaching the end of the list asks the presenter for
 * the next page.
 */
package com.beltarex.albini.ui.profile.wishlisthistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import app.ui.BaseFragmentWithPresenter
import com.beltarex.albini.app.App
import com.beltarex.albini.binding.FragmentWishlistHistoryBinding
import com.beltarex.albini.ui.utils.EndlessScrollListener
import com.beltarex.fabricbutler.R

class WishlistHistoryFragment : BaseFragmentWithPresenter<WishlistHistoryViewModel>() {
    private var binding: FragmentWishlistHistoryBinding? = null

    // Detaches the endless scroll listener while a page is loading and reattaches it afterwards.
    private var listener = object : Observable.OnPropertyChangedCallback() {

        // One instance lives as long as the callback, so each remove call targets the same object
        // that the add call registered.
        private val endlessScrollListener = EndlessScrollListener(object : EndlessScrollListener.OnLoadMoreListener {
            override fun onLoadMore() {
                presenter.loadNextPage()
            }
        })

        // ObservableBoolean notifies only when its value actually changes, so adds and removes
        // alternate. The listener is attached only after loading turns false, which happens when a
        // page load ends in either success or error.
        override fun onPropertyChanged(observable: Observable, propertyId: Int) {
            if (presenter.loading.get()) {
                binding!!.container.removeOnScrollListener(endlessScrollListener)
            } else {
                binding!!.container.addOnScrollListener(endlessScrollListener)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = WishlistHistoryFragment()
    }

    override fun createPresenter(): WishlistHistoryViewModel =
        App.getAppComponent().wishlistHistoryViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentWishlistHistoryBinding.inflate(inflater, container, false).apply {
            setViewModel(presenter)
        }

        setActionBarTitle(getString(R.string.wishlist_history_title))
        setHomeButtonEnabled(true)
        subscribeToEvents()

        // This is registered only after binding is assigned, because the callback dereferences
        // binding with !!.
        presenter.loading.addOnPropertyChangedCallback(listener)

        return binding!!.root
    }

    override fun onDestroyView() {
        // The callback is removed before the view is torn down, so a load that finishes later
        // cannot reach this view's container.
        presenter.loading.removeOnPropertyChangedCallback(listener)
        super.onDestroyView()
    }
}
