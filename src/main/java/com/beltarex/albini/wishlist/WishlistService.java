package com.beltarex.albini.wishlist;

import com.beltarex.albini.config.User;
import com.beltarex.albini.http.HttpApi;
import com.beltarex.albini.http.models.TailorSellerRequest;
import com.beltarex.albini.http.models.WishlistResponse;
import com.beltarex.albini.http.models.WishlistSizeResponse;
import com.beltarex.albini.session.UserStore;

import e.a.e0.f_2;
import e.a.k0.d_2;
import e.a.w;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads and edits the current user's wishlist through HttpApi and turns each response into a
 * WishlistSummary.
 */
public class WishlistService {
    private final HttpApi api;
    private final UserStore session;

    WishlistService(HttpApi wishListApi, UserStore session) {
        this.api = wishListApi;
        this.session = session;
    }

    /**
     * Builds the view items for one row's accessories. A null accessories list gives an empty
     * list. Every item gets the wishlist-level currency.
     */
    private List<WishlistSummary.WishlistRowItem.WishlistAccessoryItem> buildAccessories(WishlistResponse.Wishlist.WishlistRow row, String currency) {

        List<WishlistSummary.WishlistRowItem.WishlistAccessoryItem> item = new ArrayList<>();
        List<WishlistResponse.Wishlist.WishlistRow.Accessory> downloadedAccessories = row.accessories;

        if (downloadedAccessories != null) {
            for (WishlistResponse.Wishlist.WishlistRow.Accessory accessory : downloadedAccessories) {
                // FREE is kept when categoryType does not exactly match a constant name (valueOf
                // is case-sensitive). The accessory is still added.
                WishlistSummary.WishlistRowItem.WishlistAccessoryItem.AccessoryType type = WishlistSummary.WishlistRowItem.WishlistAccessoryItem.AccessoryType.FREE;
                try {
                    type = WishlistSummary.WishlistRowItem.WishlistAccessoryItem.AccessoryType.valueOf(accessory.categoryType);
                } catch (IllegalArgumentException e) {
                    k.a.a_2.d(e, "Error parsing CategoryType");
                }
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

    /**
     * Builds one row item per server row, in server order. A null rows list gives a summary with
     * no rows.
     */
    private List<WishlistSummary.WishlistRowItem> buildRows(WishlistResponse.Wishlist wishlist) {
        List<WishlistSummary.WishlistRowItem> output = new ArrayList<>();
        List<WishlistResponse.Wishlist.WishlistRow> rows = wishlist.rows;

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

    /**
     * The response data is rebuilt into a complete summary with toSummary, so callers replace
     * their whole wishlist state.
     */
    public w<WishlistSummary> deleteAccessory(int accessoryId, String accessoryCode) {
        return api.deleteWishlistAccessory(accessoryId, accessoryCode).q(response -> toSummary(response.data));
    }

    public w<WishlistSummary> deleteRow(int rowId) {
        return api.deleteWishlistRow(rowId).q(response -> toSummary(response.data));
    }

    public w<WishlistSummary> loadWishlist() {
        return api.getWishlist().q(response -> toSummary(response.data));
    }

    /**
     * Holds the latest wishlist size, pushed by refreshSize and exposed through observeSize.
     */
    private final d_2<Integer> sizeSubject = e.a.k0.a_2.f();

    public e.a.n<Integer> observeSize() {
        return sizeSubject;
    }

    public e.a.b_2 shareWishlist(String email, String sellerId) {
        TailorSellerRequest body = new TailorSellerRequest(email, sellerId);
        return api.shareWishlist(body);
    }

    /**
     * TAILOR users never send a size request. An empty WishlistSizeResponse is used instead, so
     * observers get whatever size it holds by default.
     */
    public e.a.b_2 refreshSize() {
        w<WishlistSizeResponse> input = session.getUserType() != User.UserType.TAILOR ? api.getWishlistSize() : w.p(new WishlistSizeResponse());
        return input
                .u(e.a.j0.a_2.b())
                .i(new f_2<WishlistSizeResponse>() {
                    @Override
                    public void c(WishlistSizeResponse response) throws Exception {
                        // Each response's size goes to every observeSize subscriber.
                        sizeSubject.onNext(response.size);
                    }
                })
                .g(new f_2<Throwable>() {
                    @Override
                    public void c(Throwable e) throws Exception {
                        k.a.a_2.d(e, "Wishlist size");
                    }
                })
                .w();
    }
}
