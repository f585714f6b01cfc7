/*
 * Maps the parsed fabric detail payload into a domain Product. mapToFabricDetail is the public
 * entry point and calls three private helpers: mapExtraInfo for care codes and catalog positions,
 * mapPrices for the price table and mapAvailabilityDate for the date. It copies the remaining
 * fields from data, sending status through Availability.parse and the length code through
 * unitOfMeasureFromCode.
 */
package com.beltarex.albini.http.models

import com.google.gson.annotations.SerializedName
import com.beltarex.albini.config.unitOfMeasureFromCode
import com.beltarex.albini.domain.product.Availability
import com.beltarex.albini.domain.product.FabricInfo
import com.beltarex.albini.domain.product.Product
import com.beltarex.albini.domain.product.ProductPath
import java.util.Date
import java.util.NavigableMap
import java.util.TreeMap

class FabricDetailResponse(@SerializedName("data") val data: FabricDetailResponseData) {

    /**
     * Each care code is matched as an exact string, and any unknown or null code falls to the last
     * option. For example, washing "5" or null gives HAND, and any bleeding code other than "11"
     * gives NO.
     */
    private fun mapExtraInfo(): FabricInfo {
        return FabricInfo(data.code, data.colour, data.description, data.weave,
                data.composition, data.warpYarnCount, data.weaveYarnCount,
                data.endsPicks, data.width, data.weight,
                when (data.washingCode) {
                    "1" -> FabricInfo.Washing.DEGREE_60
                    "2" -> FabricInfo.Washing.DEGREE_40
                    "3" -> FabricInfo.Washing.DEGREE_30
                    "4" -> FabricInfo.Washing.HAND
                    else -> FabricInfo.Washing.HAND
                },
                when (data.bleedingCode) {
                    "11" -> FabricInfo.Bleaching.YES
                    else -> FabricInfo.Bleaching.NO
                },
                when (data.ironingCode) {
                    "21" -> FabricInfo.Ironing.IRON_3
                    "22" -> FabricInfo.Ironing.IRON_2
                    "23" -> FabricInfo.Ironing.IRON_1
                    "24" -> FabricInfo.Ironing.NO
                    else -> FabricInfo.Ironing.NO
                },
                when (data.dryCleaningCode) {
                    "31" -> FabricInfo.DryCleaning.A
                    "32" -> FabricInfo.DryCleaning.P
                    "33" -> FabricInfo.DryCleaning.F
                    "34" -> FabricInfo.DryCleaning.NO
                    else -> FabricInfo.DryCleaning.NO
                },
                when (data.dryingCode) {
                    "42" -> FabricInfo.Drying.HIGH
                    "43" -> FabricInfo.Drying.LOW
                    "44" -> FabricInfo.Drying.NO
                    else -> FabricInfo.Drying.NO
                },
                ArrayList<ProductPath>().apply {
                    // A null positions list yields an empty path list, not null.
                    data.positions?.forEach {
                        add(ProductPath(it.brandName, it.catalogName, it.bookName, it.pageName))
                    }
                },
                data.commercialDescription)
    }

    /**
     * Null prices give an empty map, and entries with null values are skipped. Keys become Float
     * in a TreeMap, so they iterate in ascending order: keys 10 and 2.5 come out as 2.5, then 10.
     * Two keys converting to the same Float keep the value written last.
     */
    private fun mapPrices(): NavigableMap<Float, Float>{
        val result = TreeMap<Float, Float>()
        data.prices?.run {
            for (key in this.keys) {
                this[key]?.let { result[key.toFloat()] = it.toFloat() }
            }
        }
        return result
    }


    /**
     * The !! is reached only after the null check above, so a null date yields null rather than an
     * exception.
     */
    private fun mapAvailabilityDate(): Date? {
        return if (null != data.availabilityDate) {
            Date(data.availabilityDate!!)
        } else null
    }

    /**
     * A missing image list becomes empty, and a missing quantity becomes 0.
     */
    fun mapToFabricDetail(): Product {
        return Product(code = data.code,
                color = data.colour,
                name = data.name,
                date = mapAvailabilityDate(),
                images = data.images ?: emptyList(),
                priceRanges = mapPrices(),
                subtitle = data.priceSymbols,
                reference = data.currency,
                status = Availability.parse(data.availabilityStatus),
                extraInfo = mapExtraInfo(),
                quantityStep = data.availableQuantity ?: 0f,
                unitOfMeasure = unitOfMeasureFromCode(data.lengthCode),
                minQuantity = data.minQuantity,
                maxQuantity = data.minQuantityForAccessories,
                discountRate = data.minCut,
                stockCount = data.minShirtsQuantity,
                packSize = data.maxShirtsQuantity,
                online = data.showAccessories,
                sellable = data.availableNotificationPending,
                onSale = data.addAvailabilityNotificationRequest,
                exclusive = data.recommended,
                reservable = data.hasVariants
        )

    }
}
