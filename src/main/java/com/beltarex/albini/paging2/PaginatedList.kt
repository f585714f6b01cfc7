package com.beltarex.albini.paging2

/**
 * [PaginatedList] holds a page of items. It also provides [current] and [next] page cursor.
 * Page cursors used to load next page of items.
 */
class PaginatedList<out T>(val current: String?, val next: String?, val items: List<T>)
