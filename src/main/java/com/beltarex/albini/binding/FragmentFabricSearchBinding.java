/*
 * Declares the fabric search screen's views that callers reach directly, plus a
 * FabricsSearchViewModel slot, and leaves the binding of values to a concrete subclass. Callers
 * inflate through the static methods, which pass the layout id to ViewDataBinding.inflateInternal,
 * and then hand over a model with setViewModel. getViewModel returns whatever the subclass last
 * stored in the protected field.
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

import com.beltarex.albini.ui.fabrics.search.FabricsSearchViewModel;
import com.beltarex.fabricbutler.R;

/**
 * Abstract binding of the `fragment_fabric_search` layout: the search view and toolbar, the filter
 * tags and the result list, bound to a FabricsSearchViewModel.
 */
public abstract class FragmentFabricSearchBinding extends ViewDataBinding {
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tagList;

    /**
     * tagList and list have the same type and are assigned by position in the constructor, so a
     * subclass must pass tagList before list.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;

    @NonNull
    public final androidx.appcompat.widget.SearchView searchView;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @Bindable
    protected FabricsSearchViewModel viewModel;

    /**
     * The view fields are final and set only here, so every view must be supplied at construction.
     * _localFieldCount tells the base class how many observables the subclass will watch.
     */
    protected FragmentFabricSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
            , androidx.recyclerview.widget.RecyclerView tagList
            , androidx.recyclerview.widget.RecyclerView list
            , androidx.appcompat.widget.SearchView searchView
            , androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.tagList = tagList;
        this.list = list;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }

    /**
     * Left to the subclass, which stores the model and schedules a rebind;
     * FragmentFiltersBindingImpl does this for its own model.
     */
    public abstract void setViewModel(@Nullable FabricsSearchViewModel viewModel);

    @Nullable
    public FabricsSearchViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentFabricSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFabricSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // fragment_fabric_search is mapped to a concrete subclass of this type.
        return ViewDataBinding.<FragmentFabricSearchBinding>inflateInternal(inflater, R.layout.fragment_fabric_search, root, attachToRoot, component);
    }
}
