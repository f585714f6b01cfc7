/*
 * Exposes the filters screen's toolbar and a FiltersViewModel slot. FragmentFiltersBindingImpl
 * fills in setViewModel and binds the list, the clear button and the progress bar. Callers inflate
 * through the static methods and then pass in the model.
 */
package com.beltarex.albini.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.detail.model.FiltersViewModel;
import com.beltarex.fabricbutler.R;

/**
 * Abstract binding of the `fragment_filters` layout: the filters of a fabric list, bound to a
 * FiltersViewModel.
 */
public abstract class FragmentFiltersBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    /**
     * Written by FragmentFiltersBindingImpl.setViewModel and read on each binding pass and on
     * clear-button clicks, so getViewModel returns the instance the views use.
     */
    @Bindable
    protected FiltersViewModel viewModel;

    /**
     * Only the toolbar is public here; the list, button and progress bar stay private in the
     * subclass.
     */
    protected FragmentFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable FiltersViewModel viewModel);

    @Nullable
    public FiltersViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // fragment_filters is mapped to a concrete subclass of this type.
        return ViewDataBinding.<FragmentFiltersBinding>inflateInternal(inflater, R.layout.fragment_filters, root, attachToRoot, component);
    }
}
