/*
 * Presenter for the filter screen: it loads a type's filters off the main thread into observable
 * fields and turns taps into changes on the shared FilterSelection. toggleFilter opens or closes
 * one filter, toggleOption adds or removes a chosen option, and clearFilters wipes the whole
 * selection.
 */
package com.beltarex.albini.detail.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableList
import app.ui.BasePresenter
import com.beltarex.albini.filters.Filter
import com.beltarex.albini.filters.Filter.Option
import com.beltarex.albini.filters.FilterRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class FiltersViewModel(
    private val repository: FilterRepository,
    val filterStatus: FilterSelection
) : BasePresenter() {

    /**
     * Starts true so the view shows progress before the first load completes.
     */
    val loading = ObservableBoolean(true)
    val filters: ObservableList<Filter> = ObservableArrayList()

    fun clearFilters() {
        filterStatus.clear()
    }

    /**
     * Tapping the already selected filter deselects it; tapping any other filter selects that one
     * instead.
     */
    fun toggleFilter(filter: Filter) {
        when (filter) {
            filterStatus.selected -> filterStatus.selected = null
            else -> filterStatus.selected = filter
        }
    }

    fun toggleOption(option: Option) {
        // Throws if no loaded filter contains the option, so callers may pass only options taken
        // from filters.
        val filter = filters.firstOrNull { it.options?.contains(option) == true }!!
        // containsValue searches the chosen options of every filter, not just this one.
        if (filterStatus.optionsByFilter.containsValue(option)) {
            // Clear specific filter
            filterStatus.removeFilter(filter)
        } else {
            // Add this option
            filterStatus.setOption(filter, option)
        }
    }


    /**
     * Work runs on the io scheduler and results come back on the main thread; the subscription is
     * handed to addDisposable. On success the list is replaced wholesale, on error it is left as
     * it was and only logged; both paths clear loading.
     */
    fun load(filterType: FilterRepository.FilterType) {
        loading.set(true)
        addDisposable(
            repository.loadFilters(filterType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<List<Filter>>() {
                    override fun onSuccess(filterList: List<Filter>) {
                        loading.set(false)

                        filters.clear()
                        filters.addAll(filterList)
                    }

                    override fun onError(e: Throwable) {
                        loading.set(false)
                        Timber.e(e,"Error fetching filters")
                    }
                })
        )
    }
}
