/*
 * Holds the view-model slot for the screen that shows which tailor a wishlist is shared with, and
 * inflates that layout through the data binding base class. It exposes no typed views. A caller
 * inflates with a static method, then passes a TailorSearchViewModel to setViewModel, which is
 * implemented by the concrete subclass.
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

import com.beltarex.albini.ui.wishlist.TailorSearchViewModel;
import com.beltarex.fabricbutler.R;

/**
 * Abstract binding of the `fragment_wishlist_share_details` layout, the tailor a wishlist is
 * shared with, bound to a TailorSearchViewModel.
 */
public abstract class TailorSearchBinding extends ViewDataBinding {
    @Bindable
    protected TailorSearchViewModel viewModel;

    /**
     * _localFieldCount sizes the base class's table of watched observables.
     */
    protected TailorSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable TailorSearchViewModel viewModel);

    @Nullable
    public TailorSearchViewModel getViewModel() {
        // Returns the field directly, so the result is null until a view model is stored.
        return viewModel;
    }

    @NonNull
    public static TailorSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the deprecated overload that does the
        // inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TailorSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // fragment_wishlist_share_details is mapped to a concrete subclass of this type.
        return ViewDataBinding.<TailorSearchBinding>inflateInternal(inflater, R.layout.fragment_wishlist_share_details, root, attachToRoot, component);
    }
}
