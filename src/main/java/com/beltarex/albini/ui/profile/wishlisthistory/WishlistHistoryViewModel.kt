/*
 * Loads wishlist history one page at a time and exposes it to the list screen through an
 * observable list and a loading flag. Each loadNextPage call asks the paginator whether more is
 * available, fetches on the IO scheduler, and appends the page on the main thread. The loading
 * flag is true only while a fetch runs. When a fetch fails, the code clears loading, logs the
 * error, and publishes an error event with a localized message.
 */
package com.beltarex.albini.ui.profile.wishlisthistory

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableList
import app.ui.BaseFragment
import app.ui.BasePresenter
import app.ui.event.FragmentEvent
import com.beltarex.albini.data.wishlist.WishlistEntry
import com.beltarex.albini.data.wishlist.WishlistRepository
import com.beltarex.albini.navigation.ProfileRouter
import com.beltarex.albini.paging2.PaginatedListLoader
import com.beltarex.fabricbutler.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class WishlistHistoryViewModel(
    private val navigator: ProfileRouter,
    private val context: Context,
    wishlistHistoryRepository: WishlistRepository
) : BasePresenter() {

    /**
     * Pages are appended and never replaced; only attachLegacy empties this list.
     */
    val wishlists: ObservableList<WishlistEntry> = ObservableArrayList()
    val loading = ObservableBoolean()

    /**
     * Holds paging state across calls; canLoadMore gates every fetch.
     */
    private val paginator = PaginatedListLoader(wishlistHistoryRepository)

    /**
     * Empties the list before requesting a page; the paginator itself is not reset here.
     */
    override fun attachLegacy(fragment: BaseFragment) {
        wishlists.clear()
        loadNextPage()
    }

    fun loadNextPage() {
        Timber.d("Loading next page")
        // Returns without touching loading, so the fragment's scroll listener stays in whatever
        // state it was.
        if (!paginator.canLoadMore()) {
            return
        }

        // Set before subscribing, so the fragment detaches its scroll listener before any result
        // can arrive.
        loading.set(true)

        val disposable = paginator.fetchItems()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<List<WishlistEntry>>() {
                override fun onSuccess(item: List<WishlistEntry>) {
                    wishlists.addAll(item)
                    loading.set(false)
                }

                // Loading is cleared on error as well, so the fragment reattaches its scroll
                // listener and a later scroll calls loadNextPage again.
                override fun onError(e: Throwable) {
                    loading.set(false)
                    Timber.e(e)
                    publishEvent(FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.error_get_data)))
                }

            })
        addDisposable(disposable)
    }

    /**
     * Only the entry's code is handed to the router.
     */
    fun openWishlist(wishlist: WishlistEntry) {
        navigator.goToProfileDetailByName(wishlist.code)
    }
}
