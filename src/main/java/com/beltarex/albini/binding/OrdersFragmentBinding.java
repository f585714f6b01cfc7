/*
 * Holds the view-model slot for the profile's order preferences screen and inflates that layout
 * through the data binding base class. It exposes no view fields; only the root, reached through
 * the base class, is available. Its view model is the profile handler OrdersViewModel, which is a
 * different class from the one of the same name used by OrdersBinding.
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

import com.beltarex.albini.ui.profile.handler.OrdersViewModel;
import com.beltarex.fabricbutler.R;

/**
 * Abstract binding of the `fragment_order_preferences` layout, the order preferences of the
 * profile, bound to the handler OrdersViewModel.
 */
public abstract class OrdersFragmentBinding extends ViewDataBinding {
    @Bindable
    protected OrdersViewModel viewModel;

    /**
     * Takes no view arguments because this type exposes none. _localFieldCount still sizes the
     * observable registration table.
     */
    protected OrdersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable OrdersViewModel viewModel);

    @Nullable
    public OrdersViewModel getViewModel() {
        // Returns the field as stored, so it is null until a view model has been set.
        return viewModel;
    }

    @NonNull
    public static OrdersFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers pass only inflater, parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrdersFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // fragment_order_preferences is mapped to a concrete subclass of this type.
        return ViewDataBinding.<OrdersFragmentBinding>inflateInternal(inflater, R.layout.fragment_order_preferences, root, attachToRoot, component);
    }
}
