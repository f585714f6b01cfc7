/*
 * Loads a brand's catalogs into an observable list for the layout and routes a tapped catalog to
 * one of two screens. loadCatalogs must run before openCatalog, since it sets the brand that the
 * paid route passes on.
 */
package com.beltarex.albini.catalog2

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableList
import app.ui.BasePresenter
import app.ui.event.FragmentEvent
import com.beltarex.albini.domain.product.Brand
import com.beltarex.albini.domain.product.CatalogItem
import com.beltarex.albini.domain.product.FabricRepository
import com.beltarex.albini.navigation.MainRouter
import com.beltarex.fabricbutler.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class CatalogViewModel(
    private val context: Context,
    private val navigator: MainRouter,
    private val repository: FabricRepository
) : BasePresenter() {

    /**
     * Set only by loadCatalogs; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var brand: Brand
    val filters: ObservableList<CatalogItem> = ObservableArrayList()
    /**
     * True from subscription until the fetch succeeds or fails, driven by the doOnSubscribe and
     * doAfterTerminate steps in loadCatalogs.
     */
    val loading = ObservableBoolean()

    fun openCatalog(catalog: CatalogItem) {
        if (catalog.paid) {
            navigator.goToFabricNote(brand, catalog.code)
        } else {
            navigator.goToFabricInfo(catalog.name)
        }
    }

    fun loadCatalogs(brand: Brand) {
        this.brand = brand
        // retrieve the catalogs of the brand
        addDisposable(
            repository.fetchCatalogs(brand.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.set(true) }
                .doAfterTerminate { loading.set(false) }
                .subscribe({ catalogs ->
                    filters.clear()
                    // Clearing first makes each result replace the list instead of appending to
                    // it, so loading another brand leaves no entries from the previous one.
                    filters.addAll(catalogs)
                }, { e ->
                    Timber.e(e, "Error while retrieving catalogs for brand ${brand.id}")
                    // On failure the list keeps its previous contents; the error is logged with
                    // the brand id and published as a localized ERROR event.
                    publishEvent(
                        FragmentEvent(
                            FragmentEvent.Type.ERROR,
                            context.getString(R.string.error_get_data)
                        )
                    )
                })
        )
    }
}
