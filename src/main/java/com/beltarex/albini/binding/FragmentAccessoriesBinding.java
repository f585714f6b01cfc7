/*
 * Abstract data binding base for the fragment_fabric_accessories layout. It holds the bindable
 * AccessoriesViewModel that a concrete subclass stores through setViewModel and that getViewModel
 * returns, null until one is set. The three-argument inflate passes the default binding component
 * to the four-argument one. That one hands the layout id to inflateInternal, which builds the
 * concrete binding.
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

import com.beltarex.albini.ui.fabrics.detail.AccessoriesViewModel;
import com.beltarex.fabricbutler.R;

/**
 * Abstract binding of the `fragment_fabric_accessories` layout, the accessory choice for a fabric
 * or shirt, bound to an AccessoriesViewModel.
 */
public abstract class FragmentAccessoriesBinding extends ViewDataBinding {
    /**
     * Filled only by the subclass's setViewModel. Reads through getViewModel return it as stored.
     */
    @Bindable
    protected AccessoriesViewModel viewModel;

    protected FragmentAccessoriesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable AccessoriesViewModel viewModel);

    @Nullable
    public AccessoriesViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentAccessoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil holds as default, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAccessoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // fragment_fabric_accessories is mapped to a concrete subclass of this type.
        return ViewDataBinding.<FragmentAccessoriesBinding>inflateInternal(inflater, R.layout.fragment_fabric_accessories, root, attachToRoot, component);
    }
}
