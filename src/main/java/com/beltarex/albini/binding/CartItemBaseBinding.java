package com.beltarex.albini.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.config.PackagingOption;
import com.beltarex.albini.ui.cart.packaging.PackagingPrefsViewModel;

/**
 * Base binding of the `list_item_order_packaging` layout: one packaging option and the view model
 * that receives the pick. It declares no views; the subclass keeps its own.
 */
public abstract class CartItemBaseBinding extends ViewDataBinding {
    @Bindable
    protected PackagingOption item;

    @Bindable
    protected PackagingPrefsViewModel handler;

    protected CartItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable PackagingOption item);

    public abstract void setHandler(@Nullable PackagingPrefsViewModel handler);
}
