/*
 * Base binding for the wishlist layout. It holds a WishlistViewModel, gives callers the
 * coordinator layout and the RecyclerView, and leaves setViewModel to a subclass. Both inflate
 * overloads inflate R.layout.fragment_wishlist; the three-argument form supplies DataBindingUtil's
 * default component.
 */
package com.beltarex.albini.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltarex.albini.ui.wishlist.WishlistViewModel;
import com.beltarex.fabricbutler.R;

public abstract class FragmentWishlistBinding extends ViewDataBinding {
  /**
   * View model the subclass binds to; null until setViewModel is called.
   */
  protected WishlistViewModel mViewModel;

  public final CoordinatorLayout coordinatorLayout;

  public final RecyclerView recyclerView;

  protected FragmentWishlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(WishlistViewModel viewModel);

  public static FragmentWishlistBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Callers who pass no component get DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWishlistBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wishlist, root, attachToRoot, component);
  }
}
