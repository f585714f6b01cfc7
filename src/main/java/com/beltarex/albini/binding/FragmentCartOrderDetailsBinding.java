/*
 * Declares the binding type for the checkout summary layout, whose one variable is a
 * CheckoutViewModel. Its static inflate methods hand the layout id and binding component to
 * ViewDataBinding.inflateInternal. The concrete subclass stores the model in the protected field,
 * observes its fields and rebinds the views when setViewModel is called.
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

import com.beltarex.albini.ui.cart.steps.CheckoutViewModel;
import com.beltarex.fabricbutler.R;

/**
 * Abstract binding of the `fragment_cart_order_details` layout, the checkout summary, bound to a
 * CheckoutViewModel.
 */
public abstract class FragmentCartOrderDetailsBinding extends ViewDataBinding {
    @Bindable
    protected CheckoutViewModel viewModel;

    protected FragmentCartOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must mark the model dirty and request a rebind, otherwise the views keep
     * showing the old model's values.
     */
    public abstract void setViewModel(@Nullable CheckoutViewModel viewModel);

    @Nullable
    public CheckoutViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentCartOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component set in DataBindingUtil, or null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCartOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // fragment_cart_order_details is mapped to a concrete subclass of this type.
        return ViewDataBinding.<FragmentCartOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_cart_order_details, root, attachToRoot, component);
    }
}
