/*
 * Holds the two bindable variables of a must-have fabric row, the fabric and the must-have view
 * model. ListItemMustHaveFabricBindingImpl stores each one through the abstract setters and
 * schedules the rebind.
 */
package com.beltarex.albini.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.http.models.MustHavesBy;
import com.beltarex.albini.ui.wisdom.trends.musthave.MustHaveViewModel;

/**
 * Base binding of `list_item_must_have_fabric`, one fabric of a must-have.
 */
public abstract class ListItemMustHaveFabricBinding extends ViewDataBinding {
    @Bindable
    protected MustHavesBy.Fabric item;

    @Bindable
    protected MustHaveViewModel viewModel;

    /**
     * The local field count sets how many observable slots ViewDataBinding reserves.
     */
    protected ListItemMustHaveFabricBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable MustHavesBy.Fabric item);

    public abstract void setViewModel(@Nullable MustHaveViewModel viewModel);
}
