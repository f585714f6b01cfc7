/*
 * Abstract base for the fragment_news_item binding that holds a NewsItemViewModel. Subclasses
 * implement setViewModel, and the static inflate methods build instances via
 * ViewDataBinding.inflateInternal.
 */
package com.beltarex.albini.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.news.NewsItemViewModel;
import com.beltarex.fabricbutler.R;

/**
 * Binding of the `fragment_news_item` layout.
 */
public abstract class FragmentNewsItemBinding extends ViewDataBinding {
    protected NewsItemViewModel viewModel;

    /**
     * Implementations store the value in viewModel; the annotation allows null.
     */
    public abstract void setViewModel(@Nullable NewsItemViewModel viewModel);

    protected FragmentNewsItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static FragmentNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Falls back to DataBindingUtil's default component, which is null unless one has been
        // registered.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast assumes the binding created for the layout extends this class.
        return (FragmentNewsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news_item, parent, attachToParent, bindingComponent);
    }



}
