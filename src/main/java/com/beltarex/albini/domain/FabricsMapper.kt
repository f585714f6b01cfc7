/*
 * Turns a fabrics HTTP response into a FabricPage of the requested FabricItem subtype, copying the
 * next-page cursor and each item's fields; as an RxJava Function it can be passed to a map
 * operator.
 */
package com.beltarex.albini.domain

import com.beltarex.albini.domain.product.Availability
import com.beltarex.albini.domain.product.FabricItem
import com.beltarex.albini.domain.product.FabricPage
import com.beltarex.albini.http.models.FabricsResponse
import io.reactivex.functions.Function

class FabricsMapper<T : FabricItem>(private val type: Class<T>) :
        Function<FabricsResponse, FabricPage<T>> {

    @Throws(Exception::class)
    override fun apply(fabricsResponse: FabricsResponse): FabricPage<T> {
        val page = FabricPage<T>()
        val pagination = fabricsResponse.data.pagination
        page.nextPage = pagination.next
        page.items = ArrayList()
        for (httpItem in fabricsResponse.data.items) {
            // Each subtype needs a public no-argument constructor, since newInstance throws
            // otherwise.
            val fabricItem = type.newInstance()
            fabricItem.itemId = httpItem.id
            fabricItem.code = httpItem.articleCode
            fabricItem.colour = httpItem.articleColour
            fabricItem.imageUrl = httpItem.imageUrl
            // Unknown statuses become UNAVAILABLE.
            fabricItem.status = Availability.parse(httpItem.availabilityStatus)
            page.items.add(fabricItem)
        }
        return page
    }
}
