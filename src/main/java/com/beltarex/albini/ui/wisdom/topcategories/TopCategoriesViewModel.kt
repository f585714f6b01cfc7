/*
 * Fetches the top categories from the home repository on the io scheduler and exposes them, with a
 * loading flag, as observable fields for data binding. openFabric sends the navigator to the
 * fabric detail screen for one fabric.
 */
package com.beltarex.albini.ui.wisdom.topcategories

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import app.navigation.emitActivity
import app.ui.BasePresenter
import app.ui.event.FragmentEvent
import com.beltarex.albini.data.home.HomeRepository
import com.beltarex.albini.ui.fabrics.detail.FabricDetailActivity
import com.beltarex.fabricbutler.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import androidx.core.os.bundleOf

class TopCategoriesViewModel(
	private val wisdomRepository: HomeRepository,
	private val context: Context
) : BasePresenter() {

	val topCategories = ObservableArrayList<TopCategory>()
	val loading = ObservableBoolean()

	fun loadTopCategories() {
		// loading is true from subscription until the stream succeeds or fails. Results are
		// appended to topCategories rather than replacing it, and the subscription is handed to
		// addDisposable.
		addDisposable(
			wisdomRepository.fetchTopCategories()
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.doOnSubscribe { loading.set(true) }
					.doFinally { loading.set(false) }
					.subscribe(
						{ topCategories.addAll(it) },
						{
							Timber.e(it)
							// On failure the error is logged and an ERROR FragmentEvent is
							// published with a localized message. topCategories keeps whatever it
							// already held.
							publishEvent(FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.error_get_data)))
						}
					)
		)
	}

	fun openFabric(fabric: TopCategory.TopCategoryFabric) {
		// The detail screen gets the fabric's code and color as extras, and no value is passed as
		// the third argument.
		navigator.emitActivity(
			FabricDetailActivity::class.java,
			bundleOf("code" to fabric.code, "color" to fabric.color),
			null
		)
	}
}
