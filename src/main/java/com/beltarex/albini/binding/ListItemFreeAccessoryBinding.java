/*
 * Holds the two bindable variables of a free-accessory row, the accessory and the accessories view
 * model. ListItemFreeAccessoryBindingImpl stores each one through the abstract setters and
 * schedules the rebind.
 */
package com.beltarex.albini.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.accessories.FreeAccessory;
import com.beltarex.albini.ui.fabrics.detail.AccessoriesViewModel;

/**
 * Base binding of `list_item_free_accessory`, one free accessory the user may pick.
 */
public abstract class ListItemFreeAccessoryBinding extends ViewDataBinding {
    @Bindable
    protected FreeAccessory item;

    @Bindable
    protected AccessoriesViewModel viewModel;

    /**
     * The local field count sets how many observable slots ViewDataBinding reserves.
     */
    protected ListItemFreeAccessoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable FreeAccessory item);

    public abstract void setViewModel(@Nullable AccessoriesViewModel viewModel);
}
