package com.beltarex.albini.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.config.User.Address;

/**
 * Base binding of `list_item_address`, one shipping address row. It declares no views; the
 * subclass keeps them.
 */
public abstract class PlanItemBaseBinding extends ViewDataBinding {
    @Bindable
    protected Address item;

    protected PlanItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable Address item);
}
