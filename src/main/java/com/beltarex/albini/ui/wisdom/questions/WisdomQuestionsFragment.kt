/*
 * Reuses the shared FiltersFragment, only choosing the WISDOM filter type that getFiltersContext
 * returns.
 */
package com.beltarex.albini.ui.wisdom.questions

import com.beltarex.albini.detail.model.FiltersFragment
import com.beltarex.albini.filters.FilterRepository

class WisdomQuestionsFragment : FiltersFragment() {

    override fun getFiltersContext(): FilterRepository.FilterType = FilterRepository.FilterType.WISDOM
}
