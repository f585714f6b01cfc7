/*
 * Loads filter lists from the HTTP API and turns each response into Filter models. loadFilters
 * chooses the search or wisdom endpoint by FilterType. Each mapper copies codes and names one to
 * one, so a response whose data is null yields a null list rather than an empty one.
 */
package com.beltarex.albini.filters

import com.beltarex.albini.http.HttpApi
import com.beltarex.albini.http.models.FiltersResponse
import io.reactivex.Single
import io.reactivex.functions.Function

class FilterRepository(private val httpApi: HttpApi) {

    fun loadSearchFilters(): Single<List<Filter>?> = httpApi.getFilters().map(SearchFiltersMapper)

    /**
     * The when is exhaustive over FilterType, so adding an enum constant stops this compiling
     * until it gets a branch.
     */
    fun loadFilters(filtersContext: FilterType) = when (filtersContext) {
        FilterType.SEARCH -> loadSearchFilters()
        FilterType.WISDOM -> loadWisdomFilters()
    }

    fun loadWisdomFilters(): Single<List<Filter>?> = httpApi.getWisdomFilters().map(WisdomFiltersMapper)

    enum class FilterType {

        SEARCH, WISDOM
    }

    private object WisdomFiltersMapper : Function<FiltersResponse, List<Filter>?> {

        /**
         * A filter whose options are null keeps a null options list rather than an empty one.
         */
        override fun apply(it: FiltersResponse) = it.data
                ?.map {
                    Filter(
                            it.filterCode,
                            it.filterName,
                            it.options
                                    ?.map { Filter.Option(it.optionCode, it.optionName) })
                }
    }

    private object SearchFiltersMapper : Function<FiltersResponse, List<Filter>?> {

        override fun apply(it: FiltersResponse) = it.data
                ?.map {
                    Filter(
                            it.filterCode,
                            it.filterName,
                            it.options
                                    ?.map { Filter.Option(it.optionCode, it.optionName) })
                }
    }
}
