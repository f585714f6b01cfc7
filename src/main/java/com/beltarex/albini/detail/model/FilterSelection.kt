/*
 * Holds the user's current filter choices as one observable object for data binding: at most one
 * chosen option per filter in the map, a flat list of the chosen options, and the one filter
 * currently selected. Every mutator updates the map and the list together, then calls notifyChange
 * so bound views refresh all properties at once.
 */
package com.beltarex.albini.detail.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.beltarex.albini.filters.Filter
import com.beltarex.albini.filters.Filter.Option
import java.util.ArrayList
import java.util.HashMap

class FilterSelection : BaseObservable() {
    val optionsByFilter: MutableMap<Filter, Option> = HashMap()

    @get:Bindable
    val options: MutableList<Option> = ArrayList()

    /**
     * Backing field for selected; clear() resets it directly, skipping the setter's own
     * notification.
     */
    private var selectedFilter: Filter? = null

    @get:Bindable
    var selected: Filter?
        get() = selectedFilter
        set(value) {
            selectedFilter = value
            notifyChange()
        }

    /**
     * Example: Colour maps to Red and setOption(Colour, Blue) runs; the list goes [Red] to [Red,
     * Blue], the old Red is removed to give [Blue], and the map becomes Colour to Blue.
     */
    fun setOption(filter: Filter, option: Option) {
        if (!options.contains(option)) {
            options.add(option)
            // notify bindings that the options list changed
            notifyPropertyChanged(9)
        }

        optionsByFilter[filter]?.let { options.remove(it) }
        optionsByFilter[filter] = option
        notifyChange()
    }

    fun clear() {
        optionsByFilter.clear()
        options.clear()
        selectedFilter = null
        notifyChange()
    }

    /**
     * If no chosen filter owns the option, removeFilter gets null, removes nothing and only
     * notifies.
     */
    fun removeFilterWithOption(option: Option) {
        val filter = optionsByFilter.keys.firstOrNull {
            it.options?.contains(option) == true
        }
        removeFilter(filter)
    }

    /**
     * Drops the filter's map entry and the first option in the list that belongs to that filter.
     */
    fun removeFilter(filter: Filter?) {
        filter?.let { optionsByFilter.remove(it) }

        options.firstOrNull {
            filter?.options?.contains(it) == true
        }?.let {
            options.remove(it)
        }

        notifyChange()
    }
}
