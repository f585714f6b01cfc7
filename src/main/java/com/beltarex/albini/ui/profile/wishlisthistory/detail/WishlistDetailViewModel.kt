/*
 * Fetches one wishlist by its code and, on request, the tailor detail for that entry's tailor
 * codes, exposing results through observable fields bound by the layout. Both fetches run on the
 * IO scheduler and deliver on the main thread. Each sets the shared loading flag through
 * doOnSubscribe and clears it through doFinally, so it clears on success, error or disposal.
 * loadWishlist reads the entry stored by loadWishlistByCode and may only be called after that load
 * has succeeded.
 */
package com.beltarex.albini.ui.profile.wishlisthistory.detail

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.ui.BasePresenter
import app.ui.event.FragmentEvent
import com.beltarex.albini.data.wishlist.WishlistEntry
import com.beltarex.albini.data.wishlist.WishlistRepository
import com.beltarex.albini.navigation.ProfileRouter
import com.beltarex.fabricbutler.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class WishlistDetailViewModel(
    private val repository: WishlistRepository,
    private val profileNavigator: ProfileRouter,
    private val context: Context
) : BasePresenter() {

    val loading = ObservableBoolean()
    val wishlist = ObservableField<WishlistEntry>()
    val wishlistItems = ObservableArrayList<WishlistEntry.WishlistFabric>()

    fun loadWishlist() {
        // Throws when no wishlist is stored, because get() returns null until loadWishlistByCode
        // succeeds.
        wishlist.get()!!.let { wishlist ->
            if (wishlist.tailorCommercialCode != null && wishlist.tailorShippingCode != null) {
                // The lookup runs only when both tailor codes are present; otherwise nothing
                // happens and loading is left untouched.
                repository
                    .fetchTailorDetail(wishlist.tailorCommercialCode, wishlist.tailorShippingCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { loading.set(true) }
                    .doFinally { loading.set(false) }
                    .subscribe({ tailor ->
                        profileNavigator.showTailorDetail(tailor)
                    }, {
                        // On failure there is no navigation; the user only sees the published
                        // error event.
                        Timber.e(it)
                        publishEvent(FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.error_get_data)))
                    }).also {
                        addDisposable(it)
                    }
            }
        }
    }

    fun loadWishlistByCode(wishlistCode: String) {
        repository
            .fetchWishlistDetail(wishlistCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.set(true) }
            .doFinally { loading.set(false) }
            .subscribe({ wishlist ->
                this.wishlist.set(wishlist)
                // When fabrics is null, the item list is left as it was; otherwise items are
                // appended to whatever the list already holds.
                wishlist.fabrics?.let { this.wishlistItems.addAll(it) }
            }, {
                Timber.e(it)
                publishEvent(FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.error_get_data)))
            }).also {
                addDisposable(it)
            }
    }
}
