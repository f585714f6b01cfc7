/*
 * Carousel card models: a quality card and each of its alternatives report a layout resource as
 * their ItemAdapter view type, so each kind gets its own row layout.
 */
package com.beltarex.albini.data.home

import app.ui.carousel.ItemAdapter
import com.beltarex.fabricbutler.R

class QualityCard(val imageUrl: String, val qualityDescription: String, findOutMoreLink: String, val alternatives: List<QualityAlternative>) : ItemAdapter.ViewTypeProvider {

    class QualityAlternative(val imageUrl: String, val qualityDescription: String, findOutMoreLink: String) : ItemAdapter.ViewTypeProvider {

        override fun getViewType() = R.layout.list_item_alternative
    }

    override fun getViewType() = R.layout.list_item_quality
}
