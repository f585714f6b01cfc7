/*
 * Typed binding for fragment_trends_and_must_haves. It exposes only the toolbar and a
 * TrendsViewModel slot that a concrete subclass fills through setViewModel. Callers obtain it
 * through inflate, which loads the layout by resource id with the default or a given component and
 * casts the result to this type.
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

import com.beltarex.albini.ui.wisdom.trends.TrendsViewModel;
import com.beltarex.fabricbutler.R;

public abstract class FragmentTrendsAndMustHavesBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    protected TrendsViewModel mViewModel;
    protected FragmentTrendsAndMustHavesBinding(@Nullable Object bindingComponent, @NonNull View Root, int localFieldCount
        , Toolbar toolbar0) {
        super(bindingComponent, Root, localFieldCount);
        this.toolbar = toolbar0;
    }
    /**
     * Implementations keep the view model for the next binding pass.
     */
    public abstract void setViewModel(@Nullable TrendsViewModel viewModel);

    @NonNull
    public static FragmentTrendsAndMustHavesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTrendsAndMustHavesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException if the layout yields a binding of another type.
        return (FragmentTrendsAndMustHavesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_trends_and_must_haves, root, attachToRoot, component);
    }
}
