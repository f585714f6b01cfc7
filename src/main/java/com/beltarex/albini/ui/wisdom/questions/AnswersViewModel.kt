/*
 * Loads fabrics that match a list of quiz answers and reloads them when the shared filter
 * selection changes. loadAnswers stores the answers and starts the pipeline. Each filter property
 * change clears the list and pushes the selection into a BehaviorSubject. That value is mapped to
 * a code map, deduplicated, and turned into a repository fetch whose results go to the inherited
 * list observer. onPaused removes the subscription and the property callback, and onResumed
 * rebuilds both, so reloads only happen while resumed.
 */
package com.beltarex.albini.ui.wisdom.questions

import android.content.Context
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import app.navigation.ActivityNavCommand
import app.navigation.emitBack
import com.beltarex.albini.analytics.AnalyticsTracker
import com.beltarex.albini.data.home.HomeRepository
import com.beltarex.albini.data.home.NamedItem
import com.beltarex.albini.detail.model.FilterSelection
import com.beltarex.albini.domain.product.FabricItem
import com.beltarex.albini.fabrics.FabricsLoader
import com.beltarex.albini.ui.base.ListViewModel
import com.beltarex.albini.ui.fabrics.search.FabricsSearchActivity
import com.beltarex.albini.ui.wisdom.notfound.NotFoundChoice
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class AnswersViewModel(
    paginationRepository: FabricsLoader,
    val filterStatus: FilterSelection,
    val repository: HomeRepository,
    val analytics: AnalyticsTracker,
    context: Context)
    :ListViewModel<FabricItem>(paginationRepository, null, context)
{
    private val answers : ObservableList<NamedItem?> = ObservableArrayList<NamedItem?>()
    /**
     * Seeded with the selection itself, so a new subscriber gets a value at once and the first
     * fetch starts without any filter change; every later emission is this same mutable instance.
     */
    private val filterSubject : BehaviorSubject<FilterSelection> = BehaviorSubject.createDefault(filterStatus)
    private var subscription: Disposable? = null

    init {
        // Reset at construction; the subject already refers to this instance, so its seeded value
        // reflects the reset state.
        filterStatus.clear()
    }

    fun openSearch() {
        getNavigator().emitBack()
        getNavigator().onNext(ActivityNavCommand(FabricsSearchActivity::class.java, null, 0))
    }

    fun loadAnswers(answers: List<NamedItem?>) {
        loadWithCallback(FabricItem::class.java, NotFoundChoice())
        loading.set(true)
        this.answers.clear()
        this.answers.addAll(answers)
        subscribeFilters()
    }

    private val filterListener = object: Observable.OnPropertyChangedCallback() {
        // Any property change clears the shown list and re-emits the same instance; whether a new
        // fetch follows is left to distinctUntilChanged downstream.
        override fun onPropertyChanged(observable: Observable, propertyId: Int) {
            items.clear()
            filterSubject.onNext(filterStatus)
        }
    }

    override fun onPaused() {
        super.onPaused()
        subscription?.dispose()
        // With the callback removed, filter edits made while paused neither clear the list nor
        // reach the subject.
        filterStatus.removeOnPropertyChangedCallback(filterListener)
    }

    override fun onResumed() {
        super.onResumed()
        // A null subscription passes the test, but the safe call then does nothing; an already
        // disposed one is skipped.
        if (subscription?.isDisposed != true) subscription?.dispose()
        // The new chain starts a fresh distinctUntilChanged, so the replayed selection always
        // triggers a fetch with the current filters.
        subscribeFilters()
    }

    @Suppress("ImplicitThis")
    private fun subscribeFilters() {
        filterStatus.addOnPropertyChangedCallback(filterListener)
        // Because the subject always emits one mutable object, turning it into a new map each time
        // is what lets distinctUntilChanged compare filter contents rather than a single
        // reference.
        subscription = filterSubject
            .map(FiltersMapper)
            .distinctUntilChanged()
            .flatMapSingle { filters ->
                loading.set(true)
                items.clear()
                repository.fetchFabrics(answers, filters)
                    .subscribeOn(Schedulers.io())
                    .doOnSuccess {
                        // E.g. answers with ids 3 and null give "Answers { 3, null }".
                        val answersText = answers.joinToString(prefix = "Answers { ", postfix = " }", transform = AnswerTextMapper)
                        val filtersText = "\nFilters $filters"
                        analytics.trackViewLetYourselfGuideList(answersText + filtersText)
                    }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(createObserver())
    }

    /**
     * Builds filter code to option code, e.g. a filter coded "color" with option "red" gives
     * {color=red}; a null code or missing option throws NullPointerException and ends the stream
     * with an error.
     */
    private object FiltersMapper: Function<FilterSelection, Map<String, String>> {
        override fun apply(it: FilterSelection) = HashMap<String, String>().apply {
            it.optionsByFilter.keys.forEach { filter -> this[filter.filterCode!!] = it.optionsByFilter[filter]!!.optionCode!! }
        }
    }

    private object AnswerTextMapper: (NamedItem?) -> CharSequence {
        override fun invoke(item: NamedItem?): CharSequence = item?.id ?: "null"
    }

}
