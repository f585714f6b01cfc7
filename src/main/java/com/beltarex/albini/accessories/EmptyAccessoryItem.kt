/*
 * Carries an amount and unit of measure for the carousel adapter, which draws it with the
 * empty-accessories list item layout.
 */
package com.beltarex.albini.accessories

import app.ui.carousel.ItemAdapter
import com.beltarex.albini.config.UnitOfMeasure
import com.beltarex.fabricbutler.R

class EmptyAccessoryItem(
        val amount: Float,
        val unitOfMeasure: UnitOfMeasure
) : ItemAdapter.ViewTypeProvider {

    override fun getViewType(): Int = R.layout.list_item_empty_accessories
}
