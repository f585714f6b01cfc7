/*
 * Assigns the ShopRouter into CartConfirmFragment's field, which confirm later uses.
 */
package com.beltarex.albini.ui.cart.confirm;

import com.beltarex.albini.navigation.ShopRouter;

public final class CartConfirmFragmentInjector {
  public static void injectViewModel(CartConfirmFragment instance, ShopRouter viewModel) {
    instance.viewModel = viewModel;
  }
}
