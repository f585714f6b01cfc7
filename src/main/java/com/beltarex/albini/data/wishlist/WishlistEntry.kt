/*
 * Holds one serializable wishlist, optionally with its fabrics, so it can be passed around as a
 * Serializable value.
 */
package com.beltarex.albini.data.wishlist

import java.io.Serializable

/**
 * fabrics is null for entries that come from history pages and is filled only by the detail call.
 */
class WishlistEntry(
    val code: String,
    val date: String,
    val wishlistSize: Int,
    val tailorName: String,
    val tailorCommercialCode: String?,
    val tailorShippingCode: String?,
    val fabrics: List<WishlistFabric>?
) : Serializable {
    class WishlistFabric(
        val code: String,
        val color: String,
        val name: String,
        val size: String,
        val quantity: Int,
        val image: String
    ) : Serializable
}
