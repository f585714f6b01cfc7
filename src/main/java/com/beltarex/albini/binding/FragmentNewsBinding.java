/*
 * Declares the parts of the news screen binding that other code uses: two bindable variables, a
 * NewsViewModel and a FragmentManager, with getters, abstract setters, and factory methods that
 * inflate fragment_news.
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
import androidx.fragment.app.FragmentManager;

import com.beltarex.albini.news.NewsViewModel;
import com.beltarex.fabricbutler.R;

/**
 * Abstract binding of the `fragment_news` layout: the news pager, bound to a NewsViewModel and the
 * fragment manager that holds its pages.
 */
public abstract class FragmentNewsBinding extends ViewDataBinding {
    /**
     * Written by the subclass setter. The getter returns it as is, possibly null.
     */
    @Bindable
    protected NewsViewModel viewModel;

    @Bindable
    protected FragmentManager fragmentManager;

    /**
     * _localFieldCount is the number of observable slots the subclass registers.
     */
    protected FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable NewsViewModel viewModel);

    @Nullable
    public NewsViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setFragmentManager(@Nullable FragmentManager fragmentManager);

    @Nullable
    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // fragment_news is mapped to a concrete subclass of this type.
        return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, component);
    }
}
