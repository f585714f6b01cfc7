package com.beltarex.albini.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.ui.base.ListViewModel;

/**
 * Base binding of the loading row (`list_item_fabric_color_variants_loading`): it declares no
 * views and holds the list view model whose loadingMore flag shows the row.
 */
public abstract class ItemLoadingBaseBinding extends ViewDataBinding {
    @Bindable
    protected ListViewModel viewModel;

    protected ItemLoadingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ListViewModel viewModel);
}
