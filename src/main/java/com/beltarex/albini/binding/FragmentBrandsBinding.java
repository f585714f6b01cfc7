/*
 * Typed binding for the fragment_brands layout. It exposes the toolbar and a BrandViewModel slot
 * that a concrete subclass fills through setViewModel. Instances come from inflate, which inflates
 * the layout by resource id and casts the result, so the binding class produced for
 * fragment_brands must be a FragmentBrandsBinding.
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

import com.beltarex.albini.ui.brand.BrandViewModel;
import com.beltarex.fabricbutler.R;

public abstract class FragmentBrandsBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    protected BrandViewModel mViewModel;
    protected FragmentBrandsBinding(@Nullable Object bindingComponent, @NonNull View Root, int localFieldCount
        , Toolbar toolbar0) {
        super(bindingComponent, Root, localFieldCount);
        this.toolbar = toolbar0;
    }
    public abstract void setViewModel(@Nullable BrandViewModel viewModel);

    @NonNull
    public static FragmentBrandsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default DataBindingComponent, so any adapters installed with
        // DataBindingUtil.setDefaultComponent apply to this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBrandsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentBrandsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_brands, root, attachToRoot, component);
    }
}
