/*
 * Exposes the tailor list and a result-mode flag to the list layout and forwards item actions to
 * FindTailorListFragment. attach must run before returnTailor or openTailorDetail, since it sets
 * the lateinit fragment and starts loading tailors.
 */
package com.beltarex.albini.ui.find_tailor.list

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import app.navigation.NavCommand
import app.ui.BaseFragment
import app.ui.BasePresenter
import com.beltarex.albini.l.tailor.Tailor
import com.beltarex.albini.l.tailor.TailorRepository
import io.reactivex.Observer
import timber.log.Timber

class TailorListViewModel(private val repository: TailorRepository) : BasePresenter() {

    val tailors = ObservableArrayList<Tailor>()

    lateinit var fragment: FindTailorListFragment
    val hasCallingActivity = ObservableBoolean()

    override fun attach(fragment: BaseFragment?, navigator: Observer<NavCommand>?) {
        super.attach(fragment, navigator)
        this.fragment = fragment as FindTailorListFragment
        hasCallingActivity.set(this.fragment.activity?.callingActivity != null)
        // Each emission replaces the whole list; an error is only logged and leaves the previous
        // contents in place.
        addDisposable(repository.allTailors.subscribe(
            { tailors.clear();tailors.addAll(it) }, { Timber.e(it) }))
    }

    fun returnTailor(tailor: Tailor) {
        // false sends the id back to the caller instead of opening the detail screen.
        fragment.openTailor(tailor, false)
    }

    fun openTailorDetail(tailor: Tailor) {
        fragment.openTailor(tailor, true)
    }
}
