/*
 * Reuses the shared FiltersFragment screen for fabric search by selecting the SEARCH filter set
 * from FilterRepository.
 */
package com.beltarex.albini.ui.fabrics.search

import com.beltarex.albini.detail.model.FiltersFragment
import com.beltarex.albini.filters.FilterRepository

/**
 * Filter of fabrics search screen.
 */
class SearchFilterFragment : FiltersFragment() {

    override fun getFiltersContext(): FilterRepository.FilterType =
        FilterRepository.FilterType.SEARCH
}
