/*
 * Holds the detail record of one fabric as Gson reads it from a JSON response, with one
 * constructor property per key named in @SerializedName. Gson matches keys by those annotation
 * strings, not by the Kotlin names. A property can be renamed freely, but keys such as
 * lenghtSymbol, minQuantityWithAccessories and qualityCommercialDescription must stay exactly as
 * written. Nested positions reuse CatalogPositionResponseData, and prices maps string keys to
 * Float values.
 */
package com.beltarex.albini.http.models

import com.google.gson.annotations.SerializedName

/**
 * Gson does not check the nullability marks here, since it fills fields without running this
 * constructor. A key missing from the JSON therefore leaves a non-null String as null and a Float,
 * Int or Boolean as zero or false. Properties such as currency, minCut, availabilityDate, images
 * and prices are declared nullable, so the compiler makes callers check them.
 */
class FabricDetailResponseData (
    @SerializedName("code") val code: String,
    @SerializedName("colour") val colour: String,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String,
    @SerializedName("qualityCode") val qualityCode: String,
    @SerializedName("weave") val weave: String,
    @SerializedName("weaveYarnCount") val weaveYarnCount: String,
    @SerializedName("width") val width: String,
    @SerializedName("endsPicks") val endsPicks: String,
    @SerializedName("warpYarnCount") val warpYarnCount: String,
    @SerializedName("weight") val weight: String,
    @SerializedName("composition") val composition: String,

    @SerializedName("washingCode") val washingCode: String,
    @SerializedName("bleedingCode") val bleedingCode: String,
    @SerializedName("ironingCode") val ironingCode: String,
    @SerializedName("dryCleaningCode") val dryCleaningCode: String,
    @SerializedName("dryingCode") val dryingCode: String,
    @SerializedName("availabilityStatus") val availabilityStatus: String,
    @SerializedName("currency") val currency: String?,

    @SerializedName("priceSymbols") val priceSymbols: String?,
    @SerializedName("minQuantity") val minQuantity: Float,
    @SerializedName("minQuantityWithAccessories") val minQuantityForAccessories: Float,
    @SerializedName("minCut") val minCut: Double?,
    @SerializedName("minShirtsQuantity") val minShirtsQuantity: Int?,
    @SerializedName("maxShirtsQuantity") val maxShirtsQuantity: Int?,

    @SerializedName("availabilityDate") val availabilityDate: Long?,
    @SerializedName("availableQuantity") val availableQuantity: Float?,
    @SerializedName("lenghtSymbol") val lengthSymbol: String,
    @SerializedName("lenghtCode") val lengthCode: String,
    @SerializedName("showAccessories") val showAccessories: Boolean,

    @SerializedName("images") val images: List<String>?,
    @SerializedName("prices") val prices: Map<String, Float>?,
    @SerializedName("availableNotificationPending") val availableNotificationPending: Boolean,
    @SerializedName("addAvailabilityNotificationRequest") val addAvailabilityNotificationRequest: Boolean,
    @SerializedName("recommended") val recommended: Boolean,
    @SerializedName("hasVariants") val hasVariants: Boolean,
    @SerializedName("positions") val positions: List<CatalogPositionResponseData>?,
    @SerializedName("qualityCommercialDescription") val commercialDescription: String?
)
