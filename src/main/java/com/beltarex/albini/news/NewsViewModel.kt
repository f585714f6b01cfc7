/*
 * Loads the news list when a view attaches: the fetch runs on the io scheduler and its result
 * replaces news on the main thread. loading is true while the request runs. A failure is logged
 * and published as an error event carrying a localised message.
 */
package com.beltarex.albini.news

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import app.ui.BaseFragment
import app.ui.BasePresenter
import app.ui.event.FragmentEvent
import com.beltarex.albini.catalog.NewsItem
import com.beltarex.albini.catalog.NewsRepository
import com.beltarex.fabricbutler.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class NewsViewModel(
    private val repository: NewsRepository,
    val context: Context
) : BasePresenter() {
    val loading = ObservableBoolean()
    val news = ObservableArrayList<NewsItem>()

    /**
     * Every attach starts a fresh fetch, and each subscription is handed to addDisposable.
     */
    override fun attachLegacy(view: BaseFragment) {
        super.attachLegacy(view)
        addDisposable(
            repository.fetchNews()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    loading.set(true)
                }
                .doFinally {
                    // doFinally clears the flag after success, after error and on disposal alike.
                    loading.set(false)
                }
                .subscribe({
                    news.clear()
                    news.addAll(it)
                }, {
                    Timber.e(it)
                    publishEvent(FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.error_get_data)))
                })
        )
    }
}
