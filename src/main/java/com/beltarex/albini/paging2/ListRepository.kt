package com.beltarex.albini.paging2

import io.reactivex.Single

/**
 * [ListRepository] is an abstract repository to load items by page.
 */
interface ListRepository<T> {
    /**
     * Runs async task to load first list page
     */
    fun loadFirstPage(): Single<PaginatedList<T>>

    /**
     * Runs async task to load order list page using next page [cursor]
     */
    fun loadPage(cursor: String): Single<PaginatedList<T>>
}
