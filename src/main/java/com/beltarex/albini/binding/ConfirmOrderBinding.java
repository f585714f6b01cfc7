/*
 * Declares a binding for fragment_wishlist_share_complete that holds a ConfirmOrderFragment as its
 * bound variable and no view fields. A concrete subclass implements setViewModel, and inflation
 * passes the layout id to inflateInternal.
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

import com.beltarex.albini.ui.wishlist.ConfirmOrderFragment;
import com.beltarex.fabricbutler.R;

/**
 * Abstract binding of the `fragment_wishlist_share_complete` layout, shown once a wishlist is
 * shared, bound to its ConfirmOrderFragment.
 */
public abstract class ConfirmOrderBinding extends ViewDataBinding {
    /**
     * The bound variable is a ConfirmOrderFragment itself, not a separate model class.
     */
    @Bindable
    protected ConfirmOrderFragment viewModel;

    protected ConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ConfirmOrderFragment viewModel);

    /**
     * This returns null until setViewModel has been called.
     */
    @Nullable
    public ConfirmOrderFragment getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the app-wide default binding component; the overload below takes one
        // explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // fragment_wishlist_share_complete is mapped to a concrete subclass of this type.
        return ViewDataBinding.<ConfirmOrderBinding>inflateInternal(inflater, R.layout.fragment_wishlist_share_complete, root, attachToRoot, component);
    }
}
