/*
 * Display models for the wishlist screen: the summary, its rows and each row's accessories. Each
 * class returns a layout resource from getViewType, so a multi-type ItemAdapter can choose a
 * layout for every item. WishlistService builds these objects from server replies, and each row
 * holds an observable copy of its accessory list for data binding.
 */
package com.beltarex.albini.wishlist;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ObservableBoolean;

import app.ui.carousel.ItemAdapter;

import com.beltarex.fabricbutler.R;

import java.util.List;

public class WishlistSummary implements ItemAdapter.ViewTypeProvider
{
    /**
     * Stored as given, not copied.
     */
    public final List<WishlistRowItem> rows;

    @Override
    public int getViewType() {
        return R.layout.list_item_wishlist_footer;
    }

    /**
     * Only the row list is stored.
     */
    public WishlistSummary(Integer wishlistId, String wishlistCode, Integer wishlistSize, Double wishlistWeight, Double wishlistMeters, String currency, List<WishlistRowItem> rows) {
        this.rows = rows;
    }

    public static class WishlistRowItem implements ItemAdapter.ViewTypeProvider {

        /**
         * A per-item bindable flag that starts false.
         */
        public final ObservableBoolean registry = new ObservableBoolean();

        public final String shirtSize;
        public final Integer rowId;
        public final String fabricCode;
        public final String fabricName;
        public final String fabricImageUrl;
        public final Integer quantity;
        public final ObservableList<WishlistAccessoryItem> accessories;

        @Override
        public int getViewType() {
            return R.layout.list_item_wishlist;
        }

        public WishlistRowItem(String shirtSize, Integer rowId, String fabricCode, String fabricColour, String fabricName, String fabricImageUrl, Integer quantity, List<WishlistAccessoryItem> accessories) {
            this.shirtSize = shirtSize;
            this.rowId = rowId;
            this.fabricCode = fabricCode;
            this.fabricName = fabricName;
            this.fabricImageUrl = fabricImageUrl;
            this.quantity = quantity;

            // Copying into an ObservableArrayList lets bound views react when accessories are
            // added or removed; the list passed in must not be null.
            this.accessories = new ObservableArrayList<>();
            this.accessories.addAll(accessories);

        }

        public static class WishlistAccessoryItem implements ItemAdapter.ViewTypeProvider {

            /**
             * A per-accessory bindable flag that starts false, separate from its row's flag.
             */
            public final ObservableBoolean registry = new ObservableBoolean();

            public final String categoryName;
            public final String code;
            public final String name;
            public final String imageUrl;
            public final Integer quantity;

            @Override
            public int getViewType() {
                return R.layout.list_item_wishlist_accessory;
            }

            /**
             * WishlistService maps server category names to these by exact name and falls back to
             * FREE.
             */
            public enum AccessoryType {
                FREE, PAYMENT_QUANTITY, PAYMENT
            }

            public WishlistAccessoryItem(AccessoryType categoryType, String categoryName, String code, String name, String imageUrl, Integer quantity, Double unitPrice, String currency) {
                this.categoryName = categoryName;
                this.code = code;
                this.name = name;
                this.imageUrl = imageUrl;
                this.quantity = quantity;
            }
        }
    }
}
