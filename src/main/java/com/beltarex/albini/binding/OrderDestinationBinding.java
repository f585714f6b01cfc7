/*
 * Typed handle on fragment_order_destination that keeps no views. It holds only a bindable
 * CartViewModel in presenter, set through the abstract setPresenter, and its static inflate
 * methods load the layout through ViewDataBinding.inflateInternal and cast the result.
 */
package com.beltarex.albini.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.beltarex.fabricbutler.R;

public abstract class OrderDestinationBinding extends ViewDataBinding {
    @Bindable
    protected com.beltarex.albini.ui.cart.packaging.CartViewModel presenter;

    protected OrderDestinationBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setPresenter(@Nullable com.beltarex.albini.ui.cart.packaging.CartViewModel Presenter);

    @NonNull
    public static OrderDestinationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so callers need not pass one to the
        // deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderDestinationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException if the binding created for the layout is not an
        // OrderDestinationBinding.
        return (OrderDestinationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_destination, root, attachToRoot, component);
    }
}
