/*
 * Holds the Cart item and CartListViewModel that a bound cart-summary layout displays; subclasses
 * fill these fields, and construction passes straight through to ViewDataBinding.
 */
package com.beltarex.albini.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.cart.Cart;
import com.beltarex.albini.ui.cart.list.CartListViewModel;

public abstract class CartSummaryBinding extends ViewDataBinding {
  protected Cart mItem;

  protected CartListViewModel mViewModel;

  protected CartSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
