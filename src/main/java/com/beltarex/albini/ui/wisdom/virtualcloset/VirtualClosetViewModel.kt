/*
 * Loads the virtual closet from the home repository each time the presenter is attached, and
 * exposes its quality-card sections, a title string and a loading flag to data binding.
 * openQualityDetail and openSearch send navigation commands through the navigator received in
 * attach.
 */
package com.beltarex.albini.ui.wisdom.virtualcloset

import android.content.Context
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import app.navigation.NavCommand
import app.navigation.emitActivity
import app.navigation.emitFragment
import app.ui.BaseFragment
import app.ui.BasePresenter
import com.beltarex.albini.analytics.AnalyticsTracker
import com.beltarex.albini.data.home.HomeRepository
import com.beltarex.albini.data.home.QualityCard
import com.beltarex.albini.ui.fabrics.search.FabricsSearchActivity
import com.beltarex.albini.ui.wisdom.virtualcloset.qualitydetail.QualityDetailFragment
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class VirtualClosetViewModel(
	private val repository: HomeRepository,
	analytics: AnalyticsTracker,
	context: Context
) : BasePresenter() {

	val items: ObservableList<QualityCard> = ObservableArrayList()
	/**
	 * On each successful load this is set to the fetched closet's title. No code in this class
	 * writes any other value to it.
	 */
	val errorMessage = ObservableField<String>()
	val loading = ObservableBoolean()

	override fun attach(fragment: BaseFragment, navigator: Observer<NavCommand>) {
		super.attach(fragment, navigator)
		// The closet is refetched on every attach. Errors are only logged and
		// nothing is shown to the user.
		addDisposable(repository.fetchVirtualCloset()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe { loading.set(true) }
				.doFinally { loading.set(false) }
				.subscribe(
					{
						// Clearing first means each reattach replaces the sections rather than
						// appending a second copy of them.
						items.clear()
						items.addAll(it.sections)
						errorMessage.set(it.title)
					},
					{ throwable: Throwable -> Timber.e(throwable, "Error fetching Virtual Closet.") }
				)
		)
	}

	/**
	 * Pushes QualityDetailFragment onto the back stack and passes the description under the key
	 * "quality". That fragment reads the key back as its search query and toolbar subtitle.
	 */
	fun openQualityDetail(qualityDescription: String) {
		val bundle = Bundle()
		bundle.putString("quality", qualityDescription)
		navigator.emitFragment(QualityDetailFragment::class.java,
			bundle = bundle, addToBackStack = true
		)
	}

	fun openSearch() {
		// Opens fabric search with no extras. The 0 is passed as emitActivity's third argument.
		navigator.emitActivity(FabricsSearchActivity::class.java, null, 0)
	}
}
