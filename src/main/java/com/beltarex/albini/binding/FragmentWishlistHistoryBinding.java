/*
 * Abstract binding for the wishlist history screen. It exposes the CoordinatorLayout and the
 * RecyclerView and holds a WishlistHistoryViewModel that subclasses set through setViewModel. The
 * static inflate methods build it from R.layout.fragment_wishlist_history through the data-binding
 * runtime.
 */
package com.beltarex.albini.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltarex.albini.ui.profile.wishlisthistory.WishlistHistoryViewModel;
import com.beltarex.fabricbutler.R;

public abstract class FragmentWishlistHistoryBinding extends ViewDataBinding {

  public final CoordinatorLayout coordinator;

  public final RecyclerView container;

  protected WishlistHistoryViewModel viewModel;

  /**
   * The recyclerView argument is published as the container field, so callers reach the list
   * through container.
   */
  protected FragmentWishlistHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinator, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.container = recyclerView;
  }

  public abstract void setViewModel(WishlistHistoryViewModel viewModel);

  public static FragmentWishlistHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component for the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWishlistHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentWishlistHistoryBinding>inflateInternal(inflater, R.layout.fragment_wishlist_history, root, attachToRoot, component);
  }
}
