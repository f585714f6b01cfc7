/*
 * Declares the two bindable values of a shipping-address row, the address and the cart view model,
 * for a subclass to store through the abstract setters and redraw from.
 */
package com.beltarex.albini.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.config.User;
import com.beltarex.albini.ui.cart.packaging.CartViewModel;

/**
 * Base binding of `list_item_order_destination`, one shipping address the order may go to.
 */
public abstract class ListItemOrderDestinationBinding extends ViewDataBinding {
    @Bindable
    protected User.Address item;

    @Bindable
    protected CartViewModel presenter;

    /**
     * Passes the local field count straight to ViewDataBinding. The subclass shown passes 0.
     */
    protected ListItemOrderDestinationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable User.Address item);

    public abstract void setPresenter(@Nullable CartViewModel presenter);
}
