/*
 * Gives the order history screen a typed handle to its list and a slot for its view model, and
 * inflates the screen through the data binding base class. This OrdersViewModel comes from the
 * profile orders package, not the profile handler one that OrdersBinding's sibling
 * OrdersFragmentBinding uses. Callers inflate first, then call setViewModel on the returned
 * concrete binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.beltarex.albini.ui.profile.orders.OrdersViewModel;
import com.beltarex.fabricbutler.R;

/**
 * Abstract binding of the `fragment_orders` layout, the order history, bound to the orders
 * OrdersViewModel.
 */
public abstract class OrdersBinding extends ViewDataBinding {
    /**
     * The list view from the layout. It is set once by the constructor and is final.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected OrdersViewModel viewModel;

    /**
     * _localFieldCount sizes the base class's table of watched observables.
     */
    protected OrdersBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable OrdersViewModel viewModel);

    @Nullable
    public OrdersViewModel getViewModel() {
        // Null until a view model has been stored in the field.
        return viewModel;
    }

    @NonNull
    public static OrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the deprecated overload does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // fragment_orders is mapped to a concrete subclass of this type.
        return ViewDataBinding.<OrdersBinding>inflateInternal(inflater, R.layout.fragment_orders, root, attachToRoot, component);
    }
}
