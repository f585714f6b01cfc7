/*
 * Starts a quality search. It calls the base loadFirst for FabricItem and raises loading, then
 * runs the repository search on the io scheduler and delivers the result on the main thread to the
 * single observer the base class creates.
 */
package com.beltarex.albini.ui.wisdom.virtualcloset.qualitydetail

import android.content.Context
import com.beltarex.albini.data.home.HomeRepository
import com.beltarex.albini.domain.product.FabricItem
import com.beltarex.albini.fabrics.FabricsLoader
import com.beltarex.albini.ui.base.ListViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class QualityDetailViewModel(
	paginationRepository: FabricsLoader,
	private val repository: HomeRepository,
	context: Context
) : ListViewModel<FabricItem>(paginationRepository, null, context) {

	fun searchQuality(query: String) {
		super.loadFirst(FabricItem::class.java)
		loading.set(true)
		val search = repository.searchFabrics(query)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
		val observer = createSingleObserver()
		search.subscribe(observer)
		// The observer is cast to Disposable so the running search can be handed to addDisposable.
		addDisposable(observer as Disposable)
	}
}
