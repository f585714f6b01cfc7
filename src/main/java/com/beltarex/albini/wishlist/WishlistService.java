/*
 * Fetches and edits the wishlist through HttpApi and turns each server reply into a
 * WishlistSummary for display. loadWishlist, deleteRow and deleteAccessory each map the returned
 * wishlist through toSummary, which builds rows with buildRows and each row's accessories with
 * buildAccessories. Apart from that, refreshSize fetches the item count and pushes it into a
 * BehaviorSubject, which observeSize exposes so that subscribers get the latest count. Tailor
 * users get a default response instead of a network call. shareWishlist sends an email and seller
 * id.
 */
package com.beltarex.albini.wishlist;

import com.beltarex.albini.config.User;
import com.beltarex.albini.http.HttpApi;
import com.beltarex.albini.http.models.TailorSellerRequest;
import com.beltarex.albini.http.models.WishlistResponse;
import com.beltarex.albini.http.models.WishlistSizeResponse;
import com.beltarex.albini.session.UserStore;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.Subject;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class WishlistService {
    private final HttpApi api;
    private final UserStore session;

    /**
     * Package-private; instances come from WishlistServiceFactory.
     */
    WishlistService(HttpApi wishListApi, UserStore session) {
        this.api = wishListApi;
        this.session = session;
    }

    /**
     * A null accessory list yields an empty list, never null, which WishlistRowItem relies on when
     * it copies the list.
     */
    private List<WishlistSummary.WishlistRowItem.WishlistAccessoryItem> buildAccessories(WishlistResponse.Wishlist.WishlistRow row, String currency) {

        List<WishlistSummary.WishlistRowItem.WishlistAccessoryItem> item = new ArrayList<>();
        List<WishlistResponse.Wishlist.WishlistRow.Accessory> downloadedAccessories = row.accessories;

        if (downloadedAccessories != null) {
            for (WishlistResponse.Wishlist.WishlistRow.Accessory accessory : downloadedAccessories) {
                WishlistSummary.WishlistRowItem.WishlistAccessoryItem.AccessoryType type = WishlistSummary.WishlistRowItem.WishlistAccessoryItem.AccessoryType.FREE;
                try {
                    // Enum.valueOf matches names exactly: "PAYMENT" maps to PAYMENT, but "payment"
                    // or a null value is logged and left as FREE.
                    type = WishlistSummary.WishlistRowItem.WishlistAccessoryItem.AccessoryType.valueOf(accessory.categoryType);
                } catch (IllegalArgumentException | NullPointerException e) {
                    timber.log.Timber.e(e, "Error parsing CategoryType");
                }
                // Every accessory gets the currency of the whole wishlist, not a value of its own.
                WishlistSummary.WishlistRowItem.WishlistAccessoryItem parsed = new WishlistSummary.WishlistRowItem.WishlistAccessoryItem(
                        type,
                        accessory.categoryName,
                        accessory.code,
                        accessory.name,
                        accessory.imageUrl,
                        accessory.quantity,
                        accessory.unitPrice,
                        currency);

                item.add(parsed);
            }
        }

        return item;
    }

    private WishlistSummary toSummary(WishlistResponse.Wishlist wishlist) {
        List<WishlistSummary.WishlistRowItem> rows = buildRows(wishlist);
        return new WishlistSummary(
                wishlist.rowWishlistId,
                wishlist.wishlistCode,
                wishlist.wishlistSize,
                wishlist.wishlistWeigth,
                wishlist.wishlistMeters,
                wishlist.currency,
                rows);
    }

    private List<WishlistSummary.WishlistRowItem> buildRows(WishlistResponse.Wishlist wishlist) {
        List<WishlistSummary.WishlistRowItem> output = new ArrayList<>();
        List<WishlistResponse.Wishlist.WishlistRow> rows = wishlist.rows;

        // A null row list likewise gives an empty list.
        if (rows != null) {
            for (WishlistResponse.Wishlist.WishlistRow row : rows) {
                List<WishlistSummary.WishlistRowItem.WishlistAccessoryItem> accessories = buildAccessories(row, wishlist.currency);

                output.add(new WishlistSummary.WishlistRowItem(
                        row.shirtSize,
                        row.rowWishlistId,
                        row.fabricCode,
                        row.fabricColour,
                        row.fabricName,
                        row.fabricImageUrl,
                        row.quantity,
                        accessories));
            }
        }

        return output;
    }

    public Single<WishlistSummary> deleteAccessory(int accessoryId, String accessoryCode) {
        // The server replies with the updated wishlist, so the result replaces the whole summary
        // rather than patching it.
        return api.deleteWishlistAccessory(accessoryId, accessoryCode).map(response -> toSummary(response.data));
    }

    public Single<WishlistSummary> deleteRow(int rowId) {
        return api.deleteWishlistRow(rowId).map(response -> toSummary(response.data));
    }

    public Single<WishlistSummary> loadWishlist() {
        return api.getWishlist().map(response -> toSummary(response.data));
    }

    /**
     * A BehaviorSubject replays its latest value to new subscribers; it starts with no value, so
     * observers see nothing until refreshSize succeeds.
     */
    private final Subject<Integer> sizeSubject = io.reactivex.subjects.BehaviorSubject.create();

    public io.reactivex.Observable<Integer> observeSize() {
        return sizeSubject;
    }

    public io.reactivex.Completable shareWishlist(String email, String sellerId) {
        TailorSellerRequest body = new TailorSellerRequest(email, sellerId);
        return api.shareWishlist(body);
    }

    public io.reactivex.Completable refreshSize() {
        // Tailor users make no network request; the pushed size is whatever a newly constructed
        // WishlistSizeResponse holds.
        Single<WishlistSizeResponse> input = session.getUserType() != User.UserType.TAILOR ? api.getWishlistSize() : Single.just(new WishlistSizeResponse());
        return input
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSuccess(new Consumer<WishlistSizeResponse>() {
                    @Override
                    public void accept(WishlistSizeResponse response) throws Exception {
                        sizeSubject.onNext(response.size);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        timber.log.Timber.e(e, "Wishlist size");
                    }
                })
                .toCompletable();
    }
}
