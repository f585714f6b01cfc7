/*
 * Fetches and changes the cart over HttpApi and converts the response models into Cart, CartRow
 * and Accessory objects. getCart and the two delete calls each receive the full updated cart and
 * pass its data through buildCart, which builds rows with buildRows, which in turn builds
 * accessories with buildAccessories. The cart size is kept separately in a BehaviorSubject that
 * refreshCartSize fills and observeCartSize exposes. Order placement runs in two steps:
 * placeOrderBegin returns an OrderBundle, and placeOrderCommit echoes a caller-supplied bundle
 * back once the server confirms.
 */
package com.beltarex.albini.cart;

import com.beltarex.albini.http.HttpApi;
import com.beltarex.albini.http.models.CartResponse;
import com.beltarex.albini.http.models.CartSizeResponse;
import com.beltarex.albini.http.models.PlaceOrderBeginRequest;
import com.beltarex.albini.http.models.PlaceOrderBeginResponse;
import com.beltarex.albini.http.models.PlaceOrderCommitRequest;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class CartRepository {

    private final HttpApi api;

    /**
     * Shared holder of the latest checkout choice. A BehaviorRelay replays the last
     * CheckoutSelection to each new subscriber and never terminates, and this class itself never
     * writes to it.
     */
    public final com.jakewharton.rxrelay2.Relay<CheckoutSelection> checkoutRelay = com.jakewharton.rxrelay2.BehaviorRelay.create();

    /**
     * Replays the most recent cart size to new observers and stays empty until the first
     * successful refreshCartSize.
     */
    private final io.reactivex.subjects.Subject<Integer> cartSizeRelay = io.reactivex.subjects.BehaviorSubject.create();

    CartRepository(HttpApi api) {
        this.api = api;
    }

    //region Accessories
    private List<Cart.CartRow.Accessory> buildAccessories(CartResponse.Cart cart, CartResponse.Cart.CartRow row, String currency) {
        // Returns a list even when the row has no accessories, since CartRow copies it with
        // addAll.
        List<Cart.CartRow.Accessory> results = new ArrayList<>();

        if (row.accessories != null) {
            for (CartResponse.Cart.CartRow.Accessory accessory : row.accessories) {
                // Unknown or null category strings fall back to FREE. valueOf is case-sensitive,
                // so a server value of "payment" is logged and becomes FREE, while "PAYMENT" maps
                // to PAYMENT.
                Cart.CartRow.Accessory.CategoryType categoryType = Cart.CartRow.Accessory.CategoryType.FREE;
                try {
                    categoryType = Cart.CartRow.Accessory.CategoryType.valueOf(accessory.categoryType);
                } catch (IllegalArgumentException | NullPointerException e) {
                    timber.log.Timber.e(e, "Error parsing CategoryType");
                }
                // Every accessory takes the cart-level length symbol and the currency passed in,
                // not values of its own.
                results.add(new Cart.CartRow.Accessory(
                        categoryType,
                        accessory.categoryName,

                        accessory.code,
                        accessory.name,
                        accessory.imageUrl,

                        accessory.quantity,
                        accessory.unitPrice,
                        cart.lenghtSymbol,

                        accessory.total,
                        currency
                ));
            }
        }

        return results;
    }
    //endregion

    //region Cart
    public Single<Cart> getCart() {
        // The response body's data is the whole cart, rebuilt into view models on each call.
        return api.getCart()
                .map(new Function<CartResponse, Cart>() {
                    @Override
                    public Cart apply(CartResponse response) throws Exception {
                        return buildCart(response.data);
                    }
                });
    }

    public Single<Cart> deleteCartRow(int rowId) {
        // The server answers a row deletion with the full updated cart, so the caller gets the
        // whole new state in one Single.
        return api.deleteCartRow(rowId)
                .map(new Function<CartResponse, Cart>() {
                    @Override
                    public Cart apply(CartResponse response) throws Exception {
                        return buildCart(response.data);
                    }
                });
    }

    public Single<Cart> deleteAccessory(int rowId, String accessoryCode) {
        // Works like deleteCartRow, but removes a single accessory, identified by its code, from
        // one row.
        return api.deleteCartRowAccessory(rowId, accessoryCode)
                .map(new Function<CartResponse, Cart>() {
                    @Override
                    public Cart apply(CartResponse response) throws Exception {
                        return buildCart(response.data);
                    }
                });
    }
    //endregion

    //region Rows
    private List<Cart.CartRow> buildRows(CartResponse.Cart cart) {
        List<Cart.CartRow> results = new ArrayList<>();

        if (cart.rows != null) {
            for (CartResponse.Cart.CartRow row : cart.rows) {
                // Rows inherit the cart's length symbol and currency; a null rows list yields a
                // cart with no rows.
                List<Cart.CartRow.Accessory> rowAccessories = buildAccessories(cart, row, cart.currency);
                results.add(new Cart.CartRow(
                        row.rowCartId,
                        row.fabricCode,
                        row.fabricColour,
                        row.fabricName,
                        row.fabricImageUrl,
                        row.unitPrice,
                        row.quantity,
                        cart.lenghtSymbol,
                        row.total,
                        row.reference,
                        row.crossSellingCode,
                        rowAccessories,
                        cart.currency
                ));
            }
        }

        return results;
    }
    //endregion

    //region Size
    public io.reactivex.Observable<Integer> observeCartSize() {
        return cartSizeRelay;
    }

    public io.reactivex.Completable refreshCartSize() {
        // Runs the request on the IO scheduler and pushes the new size to cartSizeRelay on
        // success.
        return api.getCartSize()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSuccess(new Consumer<CartSizeResponse>() {
                    @Override
                    public void accept(CartSizeResponse response) throws Exception {
                        cartSizeRelay.onNext(response.size);
                    }
                }).doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Errors are only logged here. They still reach the subscriber of the
                        // returned Completable and leave the last known size in place.
                        timber.log.Timber.e(e, "Cart size");
                    }
                }).toCompletable();
    }
    //endregion

    //region Place Order
    public Single<OrderBundle> placeOrderBegin(Integer addressId, Integer shippingId, String confirmationPhone, String birthday) {
        // Bundles address, shipping option, phone and birthday into the first ordering step. The
        // mapped OrderBundle carries the order id and code that the commit step needs, plus the
        // total price and payment token.
        PlaceOrderBeginRequest request = new PlaceOrderBeginRequest(
            addressId,
            shippingId,
            confirmationPhone,
            birthday
        );

        return api.placeOrderBegin(request)
                .map(new Function<PlaceOrderBeginResponse, OrderBundle>() {
                    @Override
                    public OrderBundle apply(PlaceOrderBeginResponse response) throws Exception {
                        PlaceOrderBeginResponse.Order order = response.data;

                        return new OrderBundle(
                                order.orderId,
                                order.orderCode,
                                order.currency,
                                order.currencyCode,
                                order.totalPrice,
                                order.braintreeToken
                        );
                    }
                });
    }

    public Single<OrderBundle> placeOrderCommit(int orderId, boolean paymentCompleted, String orderCode, String transactionCode, String transactionAuthorization, String paymentToken, OrderBundle purchasedItems) {
        PlaceOrderCommitRequest request = new PlaceOrderCommitRequest(
            orderId,
            paymentCompleted,
            orderCode,
            transactionCode,
            transactionAuthorization,
            paymentToken
        );

        // Sends the commit and, only once it completes, emits purchasedItems unchanged. A failed
        // commit ends with that error and emits no bundle.
        return api
                .placeOrderCommit(request)
                .andThen(Single.just(purchasedItems));
    }
    //endregion

    private Cart buildCart(CartResponse.Cart cart) {
        // Rows are built first and then handed to the Cart constructor with the cart-level fields.
        List<Cart.CartRow> rows = buildRows(cart);

        return new Cart(
            cart.purchaseEnabled,
            cart.cartCode,
            cart.cartSize,
            cart.cartWeigth,
            cart.cartQuantity,

            cart.lenghtSymbol,

            cart.shippingAddressId,
            cart.currency,

            cart.fabricSubtotal,
            cart.accessoriesSubtotal,
            cart.packagingSubtotal,
            cart.deliveryCost,
            cart.vatCost,
            cart.total,
            cart.totalEuro,
            cart.totalHKD,

            rows
        );
    }
}
