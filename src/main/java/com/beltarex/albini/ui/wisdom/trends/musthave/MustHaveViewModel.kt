/*
 * Fetches the must-haves record from the repository and exposes the record, its fabric list and a
 * loading flag to the bound layout. The other methods emit navigation commands, and the two that
 * need the record do nothing until a load has succeeded.
 */
package com.beltarex.albini.ui.wisdom.trends.musthave

import android.content.Context
import androidx.core.os.bundleOf
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.navigation.emitActivity
import app.navigation.emitFragment
import app.ui.BasePresenter
import app.ui.event.FragmentEvent
import com.beltarex.albini.data.home.HomeRepository
import com.beltarex.albini.http.models.MustHavesBy
import com.beltarex.albini.ui.fabrics.detail.FabricDetailActivity
import com.beltarex.albini.ui.utils.ImageFragment
import com.beltarex.fabricbutler.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class MustHaveViewModel constructor(
    private val wisdomRepository: HomeRepository,
    private val context: Context
) : BasePresenter(){

    val loading = ObservableBoolean()

    val mustHavesBy = ObservableField<MustHavesBy>()
    val fabrics = ObservableArrayList<MustHavesBy.Fabric>()

    fun loadMustHave(){

        addDisposable(wisdomRepository.fetchMustHavesBy()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.set(true) }
            .doFinally { loading.set(false) }
            .subscribe(
                {
                    mustHavesBy.set(it)
                    // Appends without clearing, so a second call to loadMustHave adds the fabrics
                    // again.
                    fabrics.addAll(it.fabrics)
                },
                {
                    Timber.e(it)
                    publishEvent(FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.error_get_data)))
                }
            )
        )
    }

    /**
     * The detail activity receives the fabric's values under the keys "code" and "color".
     */
    fun openFabricDetail(fabric: MustHavesBy.Fabric) = navigator.emitActivity(FabricDetailActivity::class.java, bundleOf("code" to fabric.code, "color" to fabric.color), null)
    fun openMustHaveDetail(){
        if (mustHavesBy.get() != null){
            navigator.emitFragment(MustHaveDetailFragment::class.java, MustHaveDetailFragment.createArgs(mustHavesBy.get()!!), true)
        }
    }

    fun openIntroImage(){
        if (mustHavesBy.get() != null){
            // Both the record and its intro image must be present, otherwise nothing happens.
            if (mustHavesBy.get()!!.introImage != null){
                navigator.emitFragment(ImageFragment::class.java, ImageFragment.newInstance(mustHavesBy.get()!!.introImage!!), true)
            }

        }

    }
}
