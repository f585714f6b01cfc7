/*
 * Abstract base for the fragment_last_result binding. It exposes the layout's RecyclerView and
 * Toolbar as final fields and holds a ListViewModel that subclasses bind through setViewModel.
 * Instances come from the static inflate methods, which inflate the layout through
 * ViewDataBinding.inflateInternal with either the given component or the default one.
 */
package com.beltarex.albini.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltarex.albini.ui.base.ListViewModel;
import com.beltarex.fabricbutler.R;

/**
 * Binding of the `fragment_last_result` layout.
 */
public abstract class FragmentLastResultBinding extends ViewDataBinding {
    protected ListViewModel viewModel;

    /**
     * Assigned once in the constructor from the views a subclass passes in; the same holds for the
     * toolbar below.
     */
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public abstract void setViewModel(@Nullable ListViewModel viewModel);

    protected FragmentLastResultBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , Toolbar toolbar
    )
    {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentLastResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses whatever DataBindingUtil holds as the default component, which is null unless one
        // has been set.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLastResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast relies on the binding created for this layout being a subclass of this class.
        return (FragmentLastResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_last_result, parent, attachToParent, bindingComponent);
    }



}
