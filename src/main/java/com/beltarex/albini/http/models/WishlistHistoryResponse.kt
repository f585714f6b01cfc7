/*
 * Gson model for one page of sent wishlist summaries, each item without the fabric rows that the
 * detail response adds; the data envelope pairs these items with cursor pagination.
 */
package com.beltarex.albini.http.models

import com.google.gson.annotations.SerializedName

class WishlistHistoryResponse (
        @SerializedName("data") val data: WishlistHistoryResponse.Data
) {
    class Data(
            @SerializedName("pagination") val pagination: WishlistHistoryResponse.Pagination,
            @SerializedName("items") val items: List<Item>
    )

    /**
     * Only next is nullable here; Gson fills fields reflectively, so a missing current still
     * arrives as null despite its type.
     */
    class Pagination(
            @SerializedName("current") val current: String,
            @SerializedName("next") val next: String?
    )

    class Item(
            @SerializedName("wishlistCode") val code: String,
            @SerializedName("tailorName") val tailorName: String,
            @SerializedName("tailorCommercialCode") val tailorCommercialCode: String,
            @SerializedName("tailorShippingCode") val tailorShippingCode: String,
            @SerializedName("wishlistSize") val wishlistSize: Int,
            @SerializedName("wishlistQuantity") val wishlistQuantity: Int,
            @SerializedName("currency") val currency: String,
            @SerializedName("sentDate") val date: Long
    )
}
