/*
 * Turns app events into FirebaseAnalytics logEvent calls. Each method fills a fresh Bundle with
 * parameters and logs either a standard Firebase event name or a custom string, and a null bundle
 * logs the event with no parameters. Item events share one fixed category, while list views reuse
 * VIEW_ITEM_LIST and are told apart only by the category string they pass. All methods are open,
 * so a subclass can replace any of them.
 */
package com.beltarex.albini.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

open class AnalyticsTracker(private val analytics: FirebaseAnalytics) {

    /**
     * Shared by cart, view-item and wishlist events, unlike list views, which set their own
     * category strings.
     */
    private val ITEM_CATEGORY = "fabric"

    // Cart
    open fun trackAddToCart(id: String, name: String, quantity: Long, value: Double, currency: String) =
        analytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, Bundle().apply {
            // Quantity goes in as a long and value as a double, next to the currency that value is
            // counted in.
            putString(FirebaseAnalytics.Param.ITEM_ID, id)
            putString(FirebaseAnalytics.Param.ITEM_NAME, name)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, ITEM_CATEGORY)
            putLong(FirebaseAnalytics.Param.QUANTITY, quantity)
            putDouble(FirebaseAnalytics.Param.VALUE, value)
            putString(FirebaseAnalytics.Param.CURRENCY, currency)
        })

    /**
     * Removal logs only the item's identity and category, with no quantity or price.
     */
    open fun trackRemoveFromCart(id: String, name: String) =
        analytics.logEvent(FirebaseAnalytics.Event.REMOVE_FROM_CART, Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, id)
            putString(FirebaseAnalytics.Param.ITEM_NAME, name)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, ITEM_CATEGORY)
        })

    /**
     * Sends the same three identity parameters as the cart events.
     */
    open fun trackViewItem(id: String, name: String) =
        analytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, id)
            putString(FirebaseAnalytics.Param.ITEM_NAME, name)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, ITEM_CATEGORY)
        })

    open fun trackViewCatalog(brand: String, category: String?, subcategory: String?, subsubcategory: String?) =
        analytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, Bundle().apply {
            putString("path", StringBuilder().apply {
                append(brand)
                // A level is added only when every level above it is present, so brand "b",
                // category "c", subcategory null and subsubcategory "s" give "b/c".
                if (category != null) {
                    append("/").append(category)
                    if (subcategory != null) {
                        append("/").append(subcategory)
                        if (subsubcategory != null) {
                            append("/").append(subsubcategory)
                        }
                    }
                }
            }.toString())
            // Here the category names the list screen, not an item category, and separates this
            // VIEW_ITEM_LIST from the other list events.
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "catalog")
        })

    // Feeling lucky
    open fun trackViewFeelingLuckyList() =
        analytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "feeling_lucky")
        })

    // Guide
    open fun trackViewLetYourselfGuideList(query: String) =
        analytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, Bundle().apply {
            // The guide list also records the query that produced it.
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "let_yourself_guide")
            putString(FirebaseAnalytics.Param.SEARCH_TERM, query)
        })

    /**
     * Custom event name with no parameters.
     */
    open fun trackBeginLetYourselfGuide() =
        analytics.logEvent("begin_let_yourself_guide", null)

    // Login
    open fun trackLogin() =
        analytics.logEvent(FirebaseAnalytics.Event.LOGIN, null)

    /**
     * Both sign-up methods log SIGN_UP and differ only in the METHOD value.
     */
    open fun trackSignUpFacebook() =
        analytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, Bundle().apply {
            putString(FirebaseAnalytics.Param.METHOD, "facebook")
        })

    open fun trackSignUpEmail() =
        analytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, Bundle().apply {
            putString(FirebaseAnalytics.Param.METHOD, "email")
        })

    // Scan
    open fun trackScanFabric(id: String) =
        analytics.logEvent("scan_fabric", null)

    /**
     * Manual entry is a separate event name, not a parameter, so scans by each method are counted
     * under their own event names.
     */
    open fun trackScanFabricManual(id: String) =
        analytics.logEvent("scan_fabric_manual", null)

    open fun trackScanBook(id: String) =
        analytics.logEvent("scan_book", null)

    open fun trackScanBookManual(id: String) =
        analytics.logEvent("scan_book_manual", null)

    // Search
    open fun trackSearch(query: String) =
        analytics.logEvent(FirebaseAnalytics.Event.SEARCH, Bundle().apply {
            // The search itself and the viewing of its results are logged as two events, each with
            // the term.
            putString(FirebaseAnalytics.Param.SEARCH_TERM, query)
        })

    open fun trackViewSearchResults(query: String) =
        analytics.logEvent(FirebaseAnalytics.Event.VIEW_SEARCH_RESULTS, Bundle().apply {
            putString(FirebaseAnalytics.Param.SEARCH_TERM, query)
        })

    // Inspire
    open fun trackViewTrendsList() =
        analytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, Bundle().apply {
            // Unlike the other snake_case list categories, this value contains spaces and an
            // ampersand.
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "trends & must haves")
        })

    // Virtual closet
    open fun trackViewVirtualClosetList() =
        analytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "virtual_closet")
        })

    // Wishlist
    open fun trackAddToWishlist(id: String, name: String, quantity: Long) =
        analytics.logEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST, Bundle().apply {
            // Wishlist adds send a quantity but no value or currency.
            putString(FirebaseAnalytics.Param.ITEM_ID, id)
            putString(FirebaseAnalytics.Param.ITEM_NAME, name)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, ITEM_CATEGORY)
            putLong(FirebaseAnalytics.Param.QUANTITY, quantity)
        })

    // Checkout
    open fun trackBeginCheckout(value: Double, currency: String, transactionId: String) =
        analytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, Bundle().apply {
            // Checkout start and purchase log the same three parameters, so one transaction id can
            // match both events of an order.
            putDouble(FirebaseAnalytics.Param.VALUE, value)
            putString(FirebaseAnalytics.Param.CURRENCY, currency)
            putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId)
        })

    open fun trackEcommercePurchase(value: Double, currency: String, transactionId: String) =
        analytics.logEvent(FirebaseAnalytics.Event.PURCHASE, Bundle().apply {
            putDouble(FirebaseAnalytics.Param.VALUE, value)
            putString(FirebaseAnalytics.Param.CURRENCY, currency)
            putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId)
        })

    /**
     * Custom event with no parameters, separate from the shopping events.
     */
    open fun trackMessageSent() =
        analytics.logEvent("message_sent", null)
}
