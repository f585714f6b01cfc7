package com.beltarex.albini.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.accessories.CountFooter;
import com.beltarex.albini.ui.fabrics.detail.AccessoriesViewModel;

/**
 * Base binding of `list_item_accessories_footer`, the footer of the shirt accessories: how many
 * shirts and in which size, and the button that adds the choice to the wishlist.
 */
public abstract class ListItemAccessoriesFooterBinding extends ViewDataBinding {
    @Bindable
    protected CountFooter item;

    @Bindable
    protected AccessoriesViewModel viewModel;

    protected ListItemAccessoriesFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable CountFooter item);

    public abstract void setViewModel(@Nullable AccessoriesViewModel viewModel);
}
