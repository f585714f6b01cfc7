/*
 * Sends a catalog request for one name and exposes its progress and outcome to the layout through
 * two observable flags. setCatalogName has to be called first; requestCatalog reads the lateinit
 * name and throws if it is unset.
 */
package com.beltarex.albini.catalog2

import android.content.Context
import androidx.databinding.ObservableBoolean
import app.ui.BasePresenter
import app.ui.event.FragmentEvent
import com.beltarex.albini.domain.product.FabricRepository
import com.beltarex.albini.navigation.MainRouter
import com.beltarex.fabricbutler.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class RequestCatalogViewModel(
    private val context: Context,
    navigator: MainRouter,
    private val repository: FabricRepository
) : BasePresenter() {

    private lateinit var catalogName: String
    val loading = ObservableBoolean()
    /**
     * Becomes true after a successful request and is never set back to false in this class.
     */
    val requested = ObservableBoolean()

    fun requestCatalog() {
        addDisposable(
            repository.requestCatalog(catalogName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.set(true) }
                .doAfterTerminate { loading.set(false) }
                .subscribe({
                    requested.set(true)
                }, { e ->
                    Timber.e(e, "Error while requesting catalog $catalogName")
                    // A failure leaves requested unchanged, logs the catalog name and publishes a
                    // localized ERROR event.
                    publishEvent(
                        FragmentEvent(
                            FragmentEvent.Type.ERROR,
                            context.getString(R.string.error_send_data)
                        )
                    )
                })
        )
    }

    fun setCatalogName(catalogName: String) {
        this.catalogName = catalogName
    }
}
