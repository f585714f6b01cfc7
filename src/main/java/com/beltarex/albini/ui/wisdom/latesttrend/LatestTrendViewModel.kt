/*
 * Loads the latest trend section when attached and exposes the loading flag, swatches and title as
 * observable fields for data binding. The fetch is subscribed on the io scheduler, keeps only a
 * section with enough items and delivers the result on the main thread. A tap on a swatch opens
 * its detail screen with its code and color, and the search action opens fabric search.
 */
package com.beltarex.albini.ui.wisdom.latesttrend

import android.content.Context
import androidx.core.os.bundleOf
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.beltarex.albini.data.home.ColorSwatch
import com.beltarex.albini.data.home.HomeRepository
import com.beltarex.albini.data.home.Section
import com.beltarex.albini.ui.fabrics.detail.FabricDetailActivity
import com.beltarex.albini.ui.fabrics.search.FabricsSearchActivity
import com.beltarex.fabricbutler.R
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import app.navigation.NavCommand
import app.navigation.emitActivity
import app.ui.BaseFragment
import app.ui.BasePresenter
import app.ui.event.FragmentEvent

class LatestTrendViewModel(
        private val repository: HomeRepository,
        val context: Context
) : BasePresenter() {

    /**
     * True while the fetch is pending; both the success and error paths clear it.
     */
    val loading = ObservableBoolean()
    val fabrics = ObservableArrayList<ColorSwatch>()
    val title = ObservableField<String>()


    /**
     * Every attach starts a new fetch, and its disposable is tracked with addDisposable.
     */
    override fun attach(view: BaseFragment, navigationChannel: Observer<NavCommand>) {
        super.attach(view, navigationChannel)

        loading.set(true)

        addDisposable(
                repository.fetchLatestTrends()
                        .subscribeOn(Schedulers.io())
                        .toObservable()
                        .filter(MinimumSizeFilter)
                        .firstOrError()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Consumer<Section> {
                            override fun accept(section: Section) {
                                loading.set(false)

                                // Clearing before addAll leaves only this section's items, even
                                // when attach runs again.
                                fabrics.clear()
                                fabrics.addAll(section.items)
                                title.set(section.title)
                            }
                        }, object : Consumer<Throwable> {
                            override fun accept(throwable: Throwable) {
                                loading.set(false)
                                timber.log.Timber.e(throwable)
                                // The fragment receives an ERROR event carrying the localized
                                // error_get_data text.
                                publishEvent(FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.error_get_data)))
                            }
                        })
        )
    }

    fun onFabricClick(pos: Int) {
        // getOrNull ignores positions outside the list, so a tap at position 5 with three swatches
        // does nothing.
        fabrics.getOrNull(pos)?.let { swatch ->
            navigator.emitActivity(
                    FabricDetailActivity::class.java,
                    bundleOf("code" to swatch.code, "color" to swatch.color),
                    null)
        }
    }

    fun onSearchClick() {
        navigator.emitActivity(FabricsSearchActivity::class.java, null, 0)
    }


    // Only sections with at least three items are shown.
    private object MinimumSizeFilter: Predicate<Section> {
        override fun test(section: Section): Boolean {
            return section.items.size >= 3
        }
    }

}
