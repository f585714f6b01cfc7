/*
 * Holds the coordinator root and the RecyclerView of fragment_cart, plus a CartListViewModel. A
 * concrete subclass passes in the views and implements setViewModel. Both inflate overloads end in
 * inflateInternal with the fragment_cart layout id.
 */
package com.beltarex.albini.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltarex.albini.ui.cart.list.CartListViewModel;
import com.beltarex.fabricbutler.R;

/**
 * Abstract binding of the `fragment_cart` layout: the coordinator root and the cart list, bound
 * to a CartListViewModel.
 */
public abstract class CartListBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final RecyclerView list;

    @Bindable
    protected CartListViewModel viewModel;

    /**
     * The subclass passes the coordinator and list views taken from its mapped bindings array.
     */
    protected CartListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CoordinatorLayout coordinator, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.list = list;
    }

    /**
     * The implementation stores the model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable CartListViewModel viewModel);

    /**
     * This returns null until setViewModel has been called.
     */
    @Nullable
    public CartListViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static CartListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the app-wide default binding component; the overload below takes one
        // explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CartListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // fragment_cart is mapped to CartListBindingImpl, a subclass of this type.
        return ViewDataBinding.<CartListBinding>inflateInternal(inflater, R.layout.fragment_cart, root, attachToRoot, component);
    }
}
