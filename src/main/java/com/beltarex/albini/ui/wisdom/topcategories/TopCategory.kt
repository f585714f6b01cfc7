/*
 * Models a named category that holds its fabrics. The category and each fabric return a layout
 * resource as their view type, so an ItemAdapter can choose each row's layout.
 */
package com.beltarex.albini.ui.wisdom.topcategories

import app.ui.carousel.ItemAdapter
import com.beltarex.fabricbutler.R

class TopCategory(
	val name: String,
	val fabrics: List<TopCategoryFabric>
) : ItemAdapter.ViewTypeProvider {

	override fun getViewType(): Int = R.layout.list_item_top_category

	class TopCategoryFabric(
		val code: String,
		val color: String,
		val name: String,
		val image: String
	) : ItemAdapter.ViewTypeProvider {

		override fun getViewType(): Int = R.layout.list_item_top_category_fabric
	}
}
