package com.beltarex.albini.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.ui.fabrics.detail.FabricDetailViewModel2;

/**
 * Type of the `availability_legend` layout that fragment_fabric_detail includes: the legend of the
 * availability icons, handed the fabric detail view model.
 */
public abstract class AvailabilityLegendBinding extends ViewDataBinding {
    @Bindable
    protected FabricDetailViewModel2 viewModel;

    protected AvailabilityLegendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable FabricDetailViewModel2 viewModel);
}
