/*
 * Declares the two bindable variables of a wishlist accessory row, the item shown and the
 * WishlistViewModel it reports to, along with the abstract setters a concrete binding implements
 * to store them and schedule a rebind.
 */
package com.beltarex.albini.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.ui.wishlist.WishlistViewModel;
import com.beltarex.albini.wishlist.WishlistSummary.WishlistRowItem.WishlistAccessoryItem;

/**
 * Base binding of `list_item_wishlist_accessory`, one accessory of a wishlist row.
 */
public abstract class ListItemWishlistAccessoryBinding extends ViewDataBinding {
    @Bindable
    protected WishlistAccessoryItem item;

    @Bindable
    protected WishlistViewModel viewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register.
     */
    protected ListItemWishlistAccessoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable WishlistAccessoryItem item);

    public abstract void setViewModel(@Nullable WishlistViewModel viewModel);
}
