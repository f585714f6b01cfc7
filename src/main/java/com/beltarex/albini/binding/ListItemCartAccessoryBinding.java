/*
 * Binds one accessory line of a cart row. The constructor takes a name text, a price text and a
 * remove image, and registers one click listener for the remove image. setItem and setViewModel
 * store a Cart.CartRow.Accessory and a CartListViewModel in the parent's fields, set a dirty bit
 * and request a rebind. executeBindings writes the name and the formatted price only when an item
 * is set. Tapping remove hands requestRemoveAccessory the accessory that was last given to
 * setItem.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beltarex.albini.cart.Cart;
import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.fabricbutler.R;

/**
 * Binds list_item_cart_accessory, one accessory of a cart row: its name and total; the remove
 * button asks to remove it.
 */
public class ListItemCartAccessoryBinding extends CartItemBinding implements ItemClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Name, price and remove control fill slots 1 to 3 after the root in slot 0, making 4
        // slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.price, 2);
        sViewsWithIds.put(R.id.removeButton, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView name;
    @NonNull
    private final android.widget.TextView price;
    @NonNull
    private final android.widget.ImageView removeButton;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;

    public ListItemCartAccessoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemCartAccessoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view; setRootTag then ties this
        // binding to the root.
        this.mboundView0.setTag(null);
        this.name = (android.widget.TextView) bindings[1];
        this.price = (android.widget.TextView) bindings[2];
        // The remove control is an ImageView, not a Button; it still takes the click listener
        // below.
        this.removeButton = (android.widget.ImageView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 attaches the remove listener and, because it lies inside the 0x5 mask, also
            // rebinds the texts from the current item.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 6 is the accessory and id 10 the cart list model; false tells the caller that the id
        // was not taken.
        if (6 == variableId) {
            setItem((Cart.CartRow.Accessory) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.beltarex.albini.ui.cart.list.CartListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable Cart.CartRow.Accessory item) {
        // Stored in the parent's mCartItemModel, which handleClick also reads.
        this.mCartItemModel = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.beltarex.albini.ui.cart.list.CartListViewModel viewModel) {
        this.mCartViewModel = viewModel;
        synchronized(this) {
            // The view-model bit 0x2 triggers no view update; the model matters only when remove
            // is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Cart.CartRow.Accessory item = this.mCartItemModel;
        com.beltarex.albini.ui.cart.list.CartListViewModel viewModel = this.mCartViewModel;

        if ((dirtyFlags & 0x4L) != 0) {
            this.removeButton.setOnClickListener(mCallback1);
        }
        // Example: setItem leaves bit 0x1, and 0x1 & 0x5 = 1, so the texts are rebound;
        // setViewModel leaves 0x2, and 0x2 & 0x5 = 0, so nothing is redrawn.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item skips both writes, which leaves the previous texts in place.
            if (item != null) {
                TextViewBindingAdapter.setText(this.name, item.name);
                // price_format is given the currency first and the total second; the string is
                // taken from the price view's own resources.
                TextViewBindingAdapter.setText(this.price, this.price.getResources().getString(R.string.price_format, item.currency, item.total));
            }
        }
    }

    // callback impls
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                com.beltarex.albini.ui.cart.list.CartListViewModel viewModel = this.mCartViewModel;
                if (viewModel != null) {
                    // Passes the accessory held at tap time, the one last given to setItem.
                    viewModel.requestRemoveAccessory(mCartItemModel);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
