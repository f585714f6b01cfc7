package com.beltarex.albini.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltarex.albini.ui.wishlist.WishlistViewModel;
import com.beltarex.albini.wishlist.WishlistSummary.WishlistRowItem;

/**
 * Base binding of `list_item_wishlist`, one fabric row of the wishlist with its accessory list. It
 * holds the row, its position in the list and the WishlistViewModel.
 */
public abstract class WishlistItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected WishlistRowItem item;

    @Bindable
    protected Integer position;

    @Bindable
    protected WishlistViewModel viewModel;

    protected WishlistItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(@Nullable WishlistRowItem item);

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setViewModel(@Nullable WishlistViewModel viewModel);
}
