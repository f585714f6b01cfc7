/*
 * Wraps the wishlist-history detail layout: it exposes its RecyclerView, a container FrameLayout
 * and the name, price, quantity and total text views, and holds a WishlistDetailViewModel. The
 * inflate methods inflate fragment_wishlist_history_detail and return its binding for the caller
 * to bind through setViewModel.
 */
package com.beltarex.albini.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltarex.albini.ui.profile.wishlisthistory.detail.WishlistDetailViewModel;
import com.beltarex.fabricbutler.R;

public abstract class FragmentWishlistHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView total;

  protected WishlistDetailViewModel mViewModel;

  /**
   * The views arrive already found in the inflated layout. The long parameter list is positional,
   * so its order must match the concrete subclass's call exactly.
   */
  protected FragmentWishlistHistoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, FrameLayout container, View row,
      TextView nameHint, TextView priceHint, TextView quantityHint, TextView totalHint,
      TextView name, TextView price, TextView quantity, TextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.container = container;
    this.name = name;
    this.price = price;
    this.quantity = quantity;
    this.total = total;
  }

  public abstract void setViewModel(@Nullable WishlistDetailViewModel viewModel);

  @NonNull
  public static FragmentWishlistHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default DataBindingComponent, which is null
    // unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWishlistHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns that layout's
    // binding cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wishlist_history_detail, root, attachToRoot, component);
  }
}
