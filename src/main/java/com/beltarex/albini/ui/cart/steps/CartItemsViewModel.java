package com.beltarex.albini.ui.cart.steps;

import com.beltarex.albini.cart.CartRepository;
import com.beltarex.albini.navigation.ShopRouter;
import com.beltarex.albini.ui.cart.packaging.CartViewModel;

/**
 * The order destination step under the name the object graph builds it by; the behaviour is in
 * CartViewModel, the type the destination layout binds.
 */
public class CartItemsViewModel extends CartViewModel {

    CartItemsViewModel(CartRepository repository, ShopRouter navigator) {
        super(repository, navigator);
    }
}
