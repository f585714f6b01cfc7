/*
 * Abstract data-binding base for a cart row. It keeps the nested RecyclerView passed by a
 * subclass, plus three protected variables that a subclass sets and binds: the Cart.CartRow, the
 * CartListViewModel handler and an Integer quantity.
 */
package com.beltarex.albini.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltarex.albini.cart.Cart;
import com.beltarex.albini.ui.cart.list.CartListViewModel;

public abstract class CartItemBindingBase extends ViewDataBinding {

  public final RecyclerView recyclerView;

  protected Cart.CartRow mCartItem;

  protected CartListViewModel mHandler;

  protected Integer mQuantity;

  protected CartItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
