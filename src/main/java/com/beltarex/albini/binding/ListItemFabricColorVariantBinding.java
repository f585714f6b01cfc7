package com.beltarex.albini.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.domain.product.ColorVariantItem;
import com.beltarex.albini.ui.fabrics.detail.variants.ColorVariantsViewModel;

/**
 * Base binding of `list_item_fabric_color_variant`, one colour variant in the variants dialog.
 */
public abstract class ListItemFabricColorVariantBinding extends ViewDataBinding {
    @Bindable
    protected ColorVariantItem item;

    @Bindable
    protected ColorVariantsViewModel viewModel;

    /**
     * The local field count tells ViewDataBinding how many observable slots to reserve for this
     * layout.
     */
    protected ListItemFabricColorVariantBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable ColorVariantItem item);

    public abstract void setViewModel(@Nullable ColorVariantsViewModel viewModel);
}
