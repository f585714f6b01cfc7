package com.beltarex.albini.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.cart.model.HomeViewModel;

/**
 * Type of the home screen part included by fragment_home that `home_consumer_final` binds: the home for a
 * customer not linked to a tailor. HomeFragment hands every part the same HomeViewModel.
 */
public abstract class HomeHeaderBinding extends ViewDataBinding {

    protected HomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);
}
