/*
 * Immutable view models for a shopping cart, shaped for a carousel item adapter: a Cart holds
 * totals and its CartRows, and each CartRow holds fabric details and its Accessories. Each of the
 * three types reports a layout resource id through getViewType, so one adapter can render rows,
 * accessories and the cart footer from a mixed list. CartRepository builds all of them from server
 * responses.
 */
package com.beltarex.albini.cart;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.beltarex.fabricbutler.R;

import java.util.List;

public class Cart implements app.ui.carousel.ItemAdapter.ViewTypeProvider {

    public final boolean purchaseEnabled;

    public final String currency;
    public final Double vatCost;
    public final Double total;
    public final Double totalEuro;

    public final List<CartRow> rows;

    public Cart(boolean purchaseEnabled, String cartCode, Integer cartSize, Double cartWeight, Double cartQuantity, String lengthSymbol, Integer shippingAddressId, String currency, Double fabricSubtotal, Double accessoriesSubtotal, Double packagingSubtotal, Double deliveryCost, Double vatCost, Double total, Double totalEuro, Double totalHKD, List<CartRow> rows) {
        this.purchaseEnabled = purchaseEnabled;
        this.currency = currency;
        this.vatCost = vatCost;
        this.total = total;
        this.totalEuro = totalEuro;

        this.rows = rows;
    }

    @Override
    public int getViewType() {
        // The cart itself is drawn with the footer layout, below its rows.
        return R.layout.list_item_cart_footer;
    }

    public static class CartRow implements app.ui.carousel.ItemAdapter.ViewTypeProvider {
        /**
         * Data-binding flag, false at construction; each row instance has its own.
         */
        public final ObservableBoolean changeRegistry = new ObservableBoolean();

        public final Integer rowCartId;
        public final String fabricCode;
        public final String fabricColour;
        public final String fabricName;
        public final String fabricImageUrl;
        public final Double unitPrice;
        public final Double quantity;
        public final String lengthSymbol;
        public final Double total;

        /**
         * Held as an ObservableArrayList so bound views see later additions and removals.
         */
        public final ObservableList<Accessory> accessories;
        public final String currency;

        public CartRow(Integer rowCartId, String fabricCode, String fabricColour, String fabricName, String fabricImageUrl, Double unitPrice, Double quantity, String lengthSymbol, Double total, String reference, String crossSellingCode, List<Accessory> accessories, String currency) {
            this.rowCartId = rowCartId;
            this.fabricCode = fabricCode;
            this.fabricColour = fabricColour;
            this.fabricName = fabricName;
            this.fabricImageUrl = fabricImageUrl;
            this.unitPrice = unitPrice;
            this.quantity = quantity;
            this.lengthSymbol = lengthSymbol;
            this.total = total;

            // Copies the given list into an observable one. The argument must not be null, which
            // CartRepository ensures by always passing a list, empty when the response has no
            // accessories.
            this.accessories = new ObservableArrayList<>();
            this.accessories.addAll(accessories);

            this.currency = currency;
        }

        @Override
        public int getViewType() {
            return R.layout.list_item_cart;
        }

        public static class Accessory implements app.ui.carousel.ItemAdapter.ViewTypeProvider {
            /**
             * Per-accessory data-binding flag, false at construction.
             */
            public final ObservableBoolean changeRegistry = new ObservableBoolean();

            /**
             * CartRepository matches the server's category string to these names exactly and falls
             * back to FREE for unknown or missing values.
             */
            public enum CategoryType {
                FREE, PAYMENT_QUANTITY, PAYMENT,
            }

            public final CategoryType category;
            public final String categoryName;

            public final String code;
            public final String name;
            public final String imageUrl;

            /**
             * A whole-number count, unlike the row quantity, which is a Double.
             */
            public final Integer quantity;
            public final Double unitPrice;
            public final String lengthSymbol;

            public final Double total;
            public final String currency;

            public Accessory(CategoryType category, String categoryName, String code, String name, String imageUrl, Integer quantity, Double unitPrice, String lengthSymbol, Double total, String currency) {
                this.category = category;
                this.categoryName = categoryName;
                this.code = code;
                this.name = name;
                this.imageUrl = imageUrl;
                this.quantity = quantity;
                this.unitPrice = unitPrice;
                this.lengthSymbol = lengthSymbol;
                this.total = total;
                this.currency = currency;
            }

            @Override
            public int getViewType() {
                // Accessories report a layout distinct from both rows and the footer.
                return R.layout.list_item_cart_accessory;
            }
        }
    }
}
