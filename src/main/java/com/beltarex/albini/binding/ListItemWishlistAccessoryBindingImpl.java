/*
 * Shows a WishlistAccessoryItem's name and quantity, and sends taps on the remove image to the
 * WishlistViewModel's confirmRemoveAccessory. Both setters OR a dirty bit and schedule a rebind.
 * executeBindings then rewrites the two texts only when the item bit or the full-rebind bit is
 * set. Nothing observable is registered, so changes to an item's fields show only after setItem or
 * invalidateAll.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.albini.wishlist.WishlistSummary.WishlistRowItem.WishlistAccessoryItem;
import com.beltarex.fabricbutler.R;

/**
 * Binds list_item_wishlist_accessory: the accessory name and quantity; the remove button asks to
 * remove it.
 */
public class ListItemWishlistAccessoryBindingImpl extends ListItemWishlistAccessoryBinding implements ItemClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three children fill slots 1 to 3 after the root, making four views in all.
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.quantity, 2);
        sViewsWithIds.put(R.id.removeButton, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView name;
    @NonNull
    private final android.widget.TextView quantity;
    @NonNull
    private final android.widget.ImageView removeButton;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;

    public ListItemWishlistAccessoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemWishlistAccessoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since the item's fields are read directly.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (android.widget.TextView) bindings[1];
        this.quantity = (android.widget.TextView) bindings[2];
        this.removeButton = (android.widget.ImageView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind bit, tested both for the listener and in the text mask.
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
        // Id 6 goes to setItem and id 10 to setViewModel; any other id returns false.
        if (6 == variableId) {
            setItem((WishlistAccessoryItem) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.beltarex.albini.ui.wishlist.WishlistViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable WishlistAccessoryItem item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.beltarex.albini.ui.wishlist.WishlistViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 is in no mask, so a new view model changes no view; it is read only when the
            // remove image is tapped.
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
        WishlistAccessoryItem item = this.item;
        com.beltarex.albini.ui.wishlist.WishlistViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x4L) != 0) {
            this.removeButton.setOnClickListener(mCallback1);
        }
        // 0x5 is item (0x1) or full rebind (0x4). A null item sets both texts to null.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.name, item != null ? item.name : null);
            // The quantity is shown as its toString text; a null item or a null quantity gives
            // null text.
            TextViewBindingAdapter.setText(this.quantity, item != null && item.quantity != null ? item.quantity.toString() : null);
        }
    }

    // callback impls
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                com.beltarex.albini.ui.wishlist.WishlistViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // The item is passed as it stands, null included; only a missing view model
                    // makes the tap do nothing.
                    viewModel.confirmRemoveAccessory(item);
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
