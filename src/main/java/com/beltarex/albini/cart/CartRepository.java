package com.beltarex.albini.cart;

import com.beltarex.albini.http.HttpApi;
import com.beltarex.albini.http.models.CartResponse;
import com.beltarex.albini.http.models.CartSizeResponse;
import com.beltarex.albini.http.models.PlaceOrderBeginRequest;
import com.beltarex.albini.http.models.PlaceOrderBeginResponse;
import com.beltarex.albini.http.models.PlaceOrderCommitRequest;

import e.a.e0.f_2;
import e.a.e0.n;
import e.a.w;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps cart responses to Cart objects and holds the latest cart size for observers.
 */
public class CartRepository {

    private final HttpApi api;

    public final c.f.a.d_2<CheckoutSelection> checkoutRelay = c.f.a.b_2.e();

    private final e.a.k0.d_2<Integer> cartSizeRelay = e.a.k0.a_2.f();

    CartRepository(HttpApi api) {
        this.api = api;
    }

    //region Accessories
    private List<Cart.CartRow.Accessory> buildAccessories(CartResponse.Cart cart, CartResponse.Cart.CartRow row, String currency) {
        List<Cart.CartRow.Accessory> results = new ArrayList<>();

        if (row.accessories != null) {
            for (CartResponse.Cart.CartRow.Accessory accessory : row.accessories) {
                // FREE is the fallback when the category string is not an enum name. The error is
                // logged and the accessory is still added.
                Cart.CartRow.Accessory.CategoryType categoryType = Cart.CartRow.Accessory.CategoryType.FREE;
                try {
                    // Matching is case-sensitive, so "free" falls back to FREE through the catch,
                    // not through a match.
                    categoryType = Cart.CartRow.Accessory.CategoryType.valueOf(accessory.categoryType);
                } catch (IllegalArgumentException e) {
                    k.a.a_2.d(e, "Error parsing CategoryType");
                }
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
    public w<Cart> getCart() {
        return api.getCart()
                .q(new n<CartResponse, Cart>() {
                    @Override
                    public Cart apply(CartResponse response) throws Exception {
                        return buildCart(response.data);
                    }
                });
    }

    public w<Cart> deleteCartRow(int rowId) {
        return api.deleteCartRow(rowId)
                .q(new n<CartResponse, Cart>() {
                    @Override
                    public Cart apply(CartResponse response) throws Exception {
                        return buildCart(response.data);
                    }
                });
    }

    public w<Cart> deleteAccessory(int rowId, String accessoryCode) {
        return api.deleteCartRowAccessory(rowId, accessoryCode)
                .q(new n<CartResponse, Cart>() {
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
    public e.a.n<Integer> observeCartSize() {
        return cartSizeRelay;
    }

    /**
     * Pushes the new size to cartSizeRelay. A failure is logged under "Cart size" and nothing is
     * pushed.
     */
    public e.a.b_2 refreshCartSize() {
        return api.getCartSize()
                .u(e.a.j0.a_2.b())
                .i(new f_2<CartSizeResponse>() {
                    @Override
                    public void c(CartSizeResponse response) throws Exception {
                        cartSizeRelay.onNext(response.size);
                    }
                }).g(new f_2<Throwable>() {
                    @Override
                    public void c(Throwable e) throws Exception {
                        k.a.a_2.d(e, "Cart size");
                    }
                }).w();
    }
    //endregion

    //region Place Order
    public w<OrderBundle> placeOrderBegin(Integer addressId, Integer shippingId, String confirmationPhone, String birthday) {
        PlaceOrderBeginRequest request = new PlaceOrderBeginRequest(
            addressId,
            shippingId,
            confirmationPhone,
            birthday
        );

        return api.placeOrderBegin(request)
                .q(new n<PlaceOrderBeginResponse, OrderBundle>() {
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

    /**
     * purchasedItems is not part of the request. Only the six values before it are sent.
     */
    public w<OrderBundle> placeOrderCommit(int orderId, boolean paymentCompleted, String orderCode, String transactionCode, String transactionAuthorization, String paymentToken, OrderBundle purchasedItems) {
        PlaceOrderCommitRequest request = new PlaceOrderCommitRequest(
            orderId,
            paymentCompleted,
            orderCode,
            transactionCode,
            transactionAuthorization,
            paymentToken
        );

        return api
                .placeOrderCommit(request)
                .d(w.p(purchasedItems));
    }
    //endregion

    private Cart buildCart(CartResponse.Cart cart) {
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
