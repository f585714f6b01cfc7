package com.beltarex.albini.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.accessories.AccessoryFooter;
import com.beltarex.albini.ui.fabrics.detail.AccessoriesViewModel;

/**
 * Base binding of `list_item_tailor_accessories_footer`, the price footer of the tailor
 * accessories and the button that adds the order to the cart.
 */
public abstract class ListItemTailorAccessoriesFooterBinding extends ViewDataBinding {
    @Bindable
    protected AccessoryFooter item;

    @Bindable
    protected AccessoriesViewModel viewModel;

    protected ListItemTailorAccessoriesFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable AccessoryFooter item);

    public abstract void setViewModel(@Nullable AccessoriesViewModel viewModel);
}
