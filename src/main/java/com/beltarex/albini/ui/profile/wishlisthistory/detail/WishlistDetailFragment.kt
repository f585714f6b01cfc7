/*
 * Shows the detail of one wishlist, identified by a code passed in the fragment arguments. The
 * code is read lazily and handed to the view model in onCreate, so the fetch starts once per
 * fragment creation and not on every view rebuild. onCreateView only binds the layout, configures
 * the action bar and subscribes to events.
 */
package com.beltarex.albini.ui.profile.wishlisthistory.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.ui.BaseFragmentWithPresenter
import com.beltarex.albini.app.App
import com.beltarex.albini.binding.FragmentWishlistHistoryDetailBinding
import com.beltarex.fabricbutler.R

class WishlistDetailFragment : BaseFragmentWithPresenter<WishlistDetailViewModel>() {

    /**
     * Requires newInstance to have set the arguments; a missing bundle or key throws on first
     * access.
     */
    private val wishlist by lazy {
        arguments!!.getString("wishlist") as String
    }

    companion object {
        @JvmStatic
        fun newInstance(wishlistCode: String) = WishlistDetailFragment().apply {
            arguments = bundleOf("wishlist" to wishlistCode)
        }
    }

    override fun createPresenter(): WishlistDetailViewModel =
        App.getAppComponent().wishlistHistoryDetailViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView; the bound layout picks up the view model's observable fields
        // whenever the result arrives.
        presenter.loadWishlistByCode(wishlist)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentWishlistHistoryDetailBinding.inflate(inflater, container, false).apply {
            setViewModel(presenter)
        }
        setHomeButtonEnabled(true)
        setActionBarTitle(getString(R.string.wishlist_detail_title))

        subscribeToEvents()
        return binding.root
    }
}
