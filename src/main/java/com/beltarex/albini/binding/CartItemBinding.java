/*
 * Base binding for a cart accessory row that holds a cart list view model and the accessory row it
 * shows; it declares no setters for either.
 */
package com.beltarex.albini.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.cart.Cart;
import com.beltarex.albini.ui.cart.list.CartListViewModel;

public abstract class CartItemBinding extends ViewDataBinding {
  protected CartListViewModel mCartViewModel;

  protected Cart.CartRow.Accessory mCartItemModel;

  protected CartItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
