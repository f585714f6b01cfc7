/*
 * Fetches a repository list page by page, keeping the cursors of the last loaded page so each
 * fetchItems call continues from it.
 */
package com.beltarex.albini.paging2

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Loads paged item list.
 */
class PaginatedListLoader<T>(private val repository: ListRepository<T>) {
    private var current: String? = null
    private var next: String? = null

    fun fetchItems(): Single<List<T>> {
        val page = if (current == null) repository.loadFirstPage() else repository.loadPage(next!!)
        return page.observeOn(AndroidSchedulers.mainThread())
                .map { orderHistory ->
                    current = orderHistory.current
                    next = orderHistory.next
                    orderHistory.items
                }
    }

    fun canLoadMore(): Boolean {
        // True before the first load, or while the last page gave a next cursor.
        return current == null || next != null
    }
}
