/*
 * Models a filter and its selectable options as carousel items, each reporting its own layout,
 * with every field allowed to be null.
 */
package com.beltarex.albini.filters

import app.ui.carousel.ItemAdapter
import com.beltarex.fabricbutler.R

data class Filter(
        val filterCode: String?,
        val filterName: String?,
        val options: List<Option>?
) : ItemAdapter.ViewTypeProvider {

    override fun getViewType(): Int = R.layout.list_item_filter

    /**
     * An option is a separate item type, so it can be listed apart from its parent filter.
     */
    data class Option(
            val optionCode: String?,
            val optionName: String?
    ) : ItemAdapter.ViewTypeProvider {

        override fun getViewType(): Int = R.layout.list_item_option
    }
}
