/*
 * Holds the observable list of packaging options and records the chosen one in the cart's checkout
 * selection. attachLegacy subscribes to the repository's checkoutRelay and keeps its latest
 * CheckoutSelection. selectPackaging marks one option, writes it into that selection, pushes the
 * selection back through the relay and navigates back. The relay must therefore have emitted a
 * selection before selectPackaging runs.
 */
package com.beltarex.albini.ui.cart.packaging

import androidx.databinding.ObservableArrayList
import app.ui.BaseFragment
import app.ui.BasePresenter
import com.beltarex.albini.cart.CartRepository
import com.beltarex.albini.cart.CheckoutSelection
import com.beltarex.albini.config.PackagingOption
import com.beltarex.albini.navigation.ShopRouter

/**
 * Order packaging presenter.
 */
class PackagingPrefsViewModel(private val repository: CartRepository,
                              private val navigator: ShopRouter) : BasePresenter() {

    val packagings = ObservableArrayList<PackagingOption>()
    /**
     * Set only by the checkoutRelay subscription; reading it before the first emission throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var preferences: CheckoutSelection

    override fun attachLegacy(view: BaseFragment) {
        super.attachLegacy(view)
        addDisposable(repository.checkoutRelay
                .subscribe { preferences -> this.preferences = preferences })
    }

    fun selectPackaging(packaging: PackagingOption) {
        packagings.forEach {
            // Exactly the options equal to the chosen one, by PackagingOption's equals, end up
            // selected.
            it.selected = (it == packaging)
        }
        // The selected flags change inside the items, which the list cannot see. Putting the first
        // element back in its own place makes the ObservableArrayList report a change, so bound
        // views redraw. This throws if the list is empty.
        packagings[0] = packagings[0]
        preferences.selectedOption = packaging
        repository.checkoutRelay.accept(preferences)
        navigator.onBackPressed()
    }

    fun replacePackagings(list: List<PackagingOption>) {
        this.packagings.clear()
        this.packagings.addAll(list)
    }
}
