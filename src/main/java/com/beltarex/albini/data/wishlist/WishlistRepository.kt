/*
 * Loads a user's wishlist history as pages, a single wishlist's detail, and a tailor's detail,
 * mapping HTTP responses into WishlistEntry and TailorDetail. Paging goes through the
 * ListRepository contract: loadFirstPage starts the list, and loadPage fetches a page by URL. Both
 * share toHistoryPage. Dates arrive as numbers and are formatted with the default locale's date
 * style.
 */
package com.beltarex.albini.data.wishlist

import com.beltarex.albini.http.HttpApi
import com.beltarex.albini.http.models.TailorShopDetailResponse
import com.beltarex.albini.http.models.TailorShopDetailResponse.Tailor
import com.beltarex.albini.http.models.WishlistHistoryDetailResponse
import com.beltarex.albini.http.models.WishlistHistoryResponse
import com.beltarex.albini.paging2.ListRepository
import com.beltarex.albini.paging2.PaginatedList
import com.beltarex.albini.ui.find_tailor.detail.AmbassadorStatus
import com.beltarex.albini.ui.find_tailor.detail.TailorDetail
import io.reactivex.Single
import io.reactivex.functions.Function
import java.text.SimpleDateFormat
import java.util.Date

class WishlistRepository(private val httpApi: HttpApi) : ListRepository<WishlistEntry> {

    private object TailorExtractor : Function<TailorShopDetailResponse, Tailor> {
        override fun apply(it: TailorShopDetailResponse) = it.tailor
    }

    /**
     * Builds a TailorDetail from the tailor, stamping the requested commercialCode onto the result
     * instead of any code from the response.
     */
    private class TailorDetailMapper(private val commercialCode : String) : Function<Tailor, TailorDetail> {
        override fun apply(it: Tailor) = TailorDetail(
            commercialCode,
            it.name,
            it.image,
            when (it.status) {
                "member" -> AmbassadorStatus.MEMBER
                "master ambassador" -> AmbassadorStatus.MASTER
                "new" -> AmbassadorStatus.NEW
                "premium ambassador" -> AmbassadorStatus.PREMIUM
                "ambassador" -> AmbassadorStatus.AMBASSADOR
                else -> AmbassadorStatus.NEW
            },
            String.format("%s\n%s %s\n%s", it.address, it.zipCode, it.city, it.phone),
            it.description,
            it.email
        )
    }

    private object WishlistDetailMapper : Function<WishlistHistoryDetailResponse, WishlistEntry> {
        override fun apply(response: WishlistHistoryDetailResponse) = WishlistEntry(
            response.data.code,
            SimpleDateFormat.getDateInstance().format(Date(response.data.date)),
            response.data.wishlistSize,
            response.data.tailorName,
            response.data.tailorCommercialCode,
            response.data.tailorShippingCode,
            response.data.fabrics.map {
                WishlistEntry.WishlistFabric(
                    it.code,
                    it.color,
                    it.name,
                    it.size,
                    it.quantity,
                    it.image
                )
            })
    }

    /**
     * Both codes go to the request, but only commercialCode reaches the mapped result.
     */
    fun fetchTailorDetail(commercialCode: String, shippingCode: String): Single<TailorDetail> =
        httpApi.getTailorDetail(commercialCode, shippingCode)
            .map(TailorExtractor)
            .map(TailorDetailMapper(commercialCode))

    fun fetchWishlistDetail(wishlistCode: String): Single<WishlistEntry> =
        httpApi.getWishlistHistoryDetail(wishlistCode)
            .map(WishlistDetailMapper)

    /**
     * Both paging calls map through toHistoryPage, so page entries match whether they come from
     * the first page or a later URL.
     */
    override fun loadFirstPage() = httpApi.wishlistHistoryFirstPage
        .map { historyResponse -> toHistoryPage(historyResponse) }

    override fun loadPage(url: String) = httpApi.getWishlistHistory(url)
        .map { historyResponse -> toHistoryPage(historyResponse) }

    /**
     * The pagination current and next values are passed to PaginatedList unchanged. Items get the
     * same date formatting as the detail mapper but leave fabrics null.
     */
    private fun toHistoryPage(response: WishlistHistoryResponse): PaginatedList<WishlistEntry> = PaginatedList(
        response.data.pagination.current,
        response.data.pagination.next,
        response.data.items.map {
            WishlistEntry(
                it.code,
                SimpleDateFormat.getDateInstance().format(Date(it.date)),
                it.wishlistSize,
                it.tailorName,
                it.tailorCommercialCode,
                it.tailorShippingCode,
                null
            )
        }
    )
}
