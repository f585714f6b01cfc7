package com.beltarex.albini.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.cart.model.HomeViewModel;

/**
 * Type of the home screen part included by fragment_home that `home_seller` binds: the home for a
 * seller. HomeFragment hands every part the same HomeViewModel.
 */
public abstract class HomeFooterBinding extends ViewDataBinding {

    protected HomeFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);
}
