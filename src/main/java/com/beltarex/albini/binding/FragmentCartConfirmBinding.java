/*
 * Declares the binding type for the order confirmation layout, whose one variable is a
 * CartConfirmFragment. The static inflate methods pass that layout's id to
 * ViewDataBinding.inflateInternal, and the concrete subclass keeps the fragment in the protected
 * field and rebinds its views when setFragment is called.
 */
package com.beltarex.albini.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.ui.cart.confirm.CartConfirmFragment;
import com.beltarex.fabricbutler.R;

/**
 * Abstract binding of the `fragment_cart_order_complete` layout, the order confirmation, bound to
 * its CartConfirmFragment.
 */
public abstract class FragmentCartConfirmBinding extends ViewDataBinding {
    /**
     * Written only by the subclass's setFragment; the getter below returns whatever was last set,
     * and null before that.
     */
    @Bindable
    protected CartConfirmFragment fragment;

    protected FragmentCartConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFragment(@Nullable CartConfirmFragment fragment);

    @Nullable
    public CartConfirmFragment getFragment() {
        return fragment;
    }

    @NonNull
    public static FragmentCartConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component was last set as the DataBindingUtil default, or null if none was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCartConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // fragment_cart_order_complete is mapped to a concrete subclass of this type.
        return ViewDataBinding.<FragmentCartConfirmBinding>inflateInternal(inflater, R.layout.fragment_cart_order_complete, root, attachToRoot, component);
    }
}
