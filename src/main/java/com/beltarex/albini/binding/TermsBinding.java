/*
 * Holds the view-model slot for the final signup step and inflates that layout through the data
 * binding base class. It has no typed view fields. A caller inflates with one of the static
 * methods, then passes a TermsViewModel to setViewModel, whose body lives in the concrete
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

import com.beltarex.albini.ui.signup.terms.TermsViewModel;
import com.beltarex.fabricbutler.R;

/**
 * Abstract binding of the `fragment_signup_terms` layout, the last signup step, bound to a
 * TermsViewModel.
 */
public abstract class TermsBinding extends ViewDataBinding {
    @Bindable
    protected TermsViewModel viewModel;

    /**
     * _localFieldCount is the number of observable registration slots.
     */
    protected TermsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable TermsViewModel viewModel);

    @Nullable
    public TermsViewModel getViewModel() {
        // Null until a view model has been stored.
        return viewModel;
    }

    @NonNull
    public static TermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // fragment_signup_terms is mapped to a concrete subclass of this type.
        return ViewDataBinding.<TermsBinding>inflateInternal(inflater, R.layout.fragment_signup_terms, root, attachToRoot, component);
    }
}
