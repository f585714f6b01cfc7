/*
 * Gson model for one sent wishlist: a data envelope holding header fields and its rows, each row a
 * fabric with shirt size and quantity. SerializedName fixes the JSON keys, so Kotlin names like
 * date or fabrics can differ from sentDate or rows.
 */
package com.beltarex.albini.http.models

import com.google.gson.annotations.SerializedName

class WishlistHistoryDetailResponse (
        @SerializedName("data") val data: Item
) {
    /**
     * Repeats the summary fields of WishlistHistoryResponse.Item and adds the rows.
     */
    class Item(
            @SerializedName("wishlistCode") val code: String,
            @SerializedName("tailorName") val tailorName: String,
            @SerializedName("tailorCommercialCode") val tailorCommercialCode: String,
            @SerializedName("tailorShippingCode") val tailorShippingCode: String,
            @SerializedName("wishlistSize") val wishlistSize: Int,
            @SerializedName("wishlistQuantity") val wishlistQuantity: Int,
            @SerializedName("currency") val currency: String,
            @SerializedName("sentDate") val date: Long,
            @SerializedName("rows") val fabrics: List<Fabric>
    )

    class Fabric (
        @SerializedName("fabricCode") val code: String,
        @SerializedName("fabricColour") val color: String,
        @SerializedName("fabricName") val name: String,
        @SerializedName("fabricImageUrl") val image: String,
        @SerializedName("shirtSize") val size: String,
        @SerializedName("quantity") val quantity: Int
    )
}
