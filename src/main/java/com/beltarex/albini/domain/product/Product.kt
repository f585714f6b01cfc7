/*
 * Read-only product record: catalog data, availability, its fabric's technical sheet, and ordering
 * fields such as quantity limits, step and unit. priceRanges is a sorted map keyed by Float, so
 * floor or ceiling lookups can locate the entry for a given key.
 */
package com.beltarex.albini.domain.product

import com.beltarex.albini.config.UnitOfMeasure
import java.util.Date
import java.util.NavigableMap

class Product(val code: String,
              val color: String,
              val name: String,
              val date: Date?,
              val images: List<String>,
              val priceRanges: NavigableMap<Float, Float>,
              val subtitle: String?,
              val reference: String?,
              val status: Availability,
              val extraInfo: FabricInfo,
              val quantityStep: Float,
              val unitOfMeasure: UnitOfMeasure,
              val minQuantity: Float,
              val maxQuantity: Float,
              val discountRate: Double?,
              val stockCount: Int?,
              val packSize: Int?,
              val online: Boolean,
              val sellable: Boolean,
              val onSale: Boolean,
              val exclusive: Boolean,
              val reservable: Boolean
)
