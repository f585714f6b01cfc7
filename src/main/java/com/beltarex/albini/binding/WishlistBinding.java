/*
 * Abstract binding that only keeps a protected WishlistViewModel for subclasses and passes the
 * usual arguments to ViewDataBinding.
 */
package com.beltarex.albini.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.ui.wishlist.WishlistViewModel;

public abstract class WishlistBinding extends ViewDataBinding {
  protected WishlistViewModel viewModel;

  protected WishlistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
