/*
 * Holds the view-model slot for the tailor connection screen and inflates that layout through the
 * data binding base class. It has no typed view fields. A caller inflates with one of the static
 * methods, then passes a TailorCodeViewModel to setViewModel, whose body lives in the concrete
 * subclass.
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

import com.beltarex.albini.ui.profile.tailorcode.TailorCodeViewModel;
import com.beltarex.fabricbutler.R;

/**
 * Abstract binding of the `fragment_tailor_connection` layout, the link between the user and a
 * tailor, bound to a TailorCodeViewModel.
 */
public abstract class TailorCodeBinding extends ViewDataBinding {
    @Bindable
    protected TailorCodeViewModel viewModel;

    /**
     * _localFieldCount is the number of observable registration slots the subclass needs.
     */
    protected TailorCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable TailorCodeViewModel viewModel);

    @Nullable
    public TailorCodeViewModel getViewModel() {
        // Null until a view model has been stored.
        return viewModel;
    }

    @NonNull
    public static TailorCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TailorCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // fragment_tailor_connection is mapped to a concrete subclass of this type.
        return ViewDataBinding.<TailorCodeBinding>inflateInternal(inflater, R.layout.fragment_tailor_connection, root, attachToRoot, component);
    }
}
