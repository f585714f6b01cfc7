/*
 * Loads the fabric list for the user's last search and lets the screen jump to a new search.
 * attach first sets up the base list with FabricItem and a NotFoundLastResultChoice and marks
 * loading. It then fetches the last search from HomeRepository on the io scheduler and delivers it
 * on the main thread to the base's single observer. openSearch emits a back command and then opens
 * FabricsSearchActivity.
 */
package com.beltarex.albini.ui.wisdom.lastresult

import android.content.Context
import app.navigation.ActivityNavCommand
import app.navigation.NavCommand
import app.navigation.emitBack
import app.ui.BaseFragment
import com.beltarex.albini.ui.base.ListViewModel
import com.beltarex.albini.fabrics.FabricsLoader
import com.beltarex.albini.domain.product.FabricItem
import com.beltarex.albini.data.home.HomeRepository
import com.beltarex.albini.ui.fabrics.search.FabricsSearchActivity
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LastResultViewModel(
    paginationRepository: FabricsLoader,
    private val repository: HomeRepository,
    context: Context
) : ListViewModel<FabricItem>(paginationRepository, null, context) {

    override fun attach(fragment: BaseFragment, navigationChannel: Observer<NavCommand>) {
        super.attach(fragment, navigationChannel)

        super.loadWithCallback(FabricItem::class.java, NotFoundLastResultChoice())
        // Set before the fetch so the fragment detaches its endless-scroll listener until this
        // load finishes.
        loading.set(true)
        val lastSearch = repository.fetchLastSearch()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val observer = createSingleObserver()
        lastSearch.subscribe(observer)
        addDisposable(observer)
    }

    fun openSearch() {
        getNavigator().emitBack()
        getNavigator().onNext(ActivityNavCommand(FabricsSearchActivity::class.java, null, 0))
    }
}
