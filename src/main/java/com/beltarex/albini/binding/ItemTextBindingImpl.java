/*
 * Binds one CatalogItem to a single TextView. executeBindings writes the item's name, makes the
 * text bold when the item is available, and picks a text colour from its paid and available flags.
 * A click on the view sends the item's code to CatalogViewModel.search. Setters record each change
 * as a bit in mDirtyFlags and request a rebind; executeBindings takes and clears those bits under
 * the lock and updates only what they cover.
 */
package com.beltarex.albini.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltarex.fabricbutler.R;

public class ItemTextBindingImpl extends ContentBinding implements com.beltarex.albini.listener.ItemClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    /**
     * Starts at -1 so that every bit is set until the constructor's invalidateAll replaces it with
     * 0x4; hasPendingBindings then stays true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view, the root TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.beltarex.albini.listener.ItemClickListener(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone makes the next pass attach the click listener, and because the 0x5
                // mask includes it, the pass also rewrites the text, boldness and colour.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 goes to setItem and 10 to setViewModel; any other id returns false and
        // changes nothing.
        if (6 == variableId) {
            setItem((com.beltarex.albini.domain.product.CatalogItem) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.beltarex.albini.item.handler.CatalogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        // localize variables for thread safety
        // item
        com.beltarex.albini.domain.product.CatalogItem item = this.item;
        // viewModel
        com.beltarex.albini.item.handler.CatalogViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // item != null
        itemJavaLangObjectNull = (item) != (null);
        // A click does nothing while either item or viewModel is still null.
        if (viewModelJavaLangObjectNull) {
            if (itemJavaLangObjectNull) {
                viewModel.search(item.code);
            }
        }
    }
    public void setItem(@Nullable com.beltarex.albini.domain.product.CatalogItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.beltarex.albini.item.handler.CatalogViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltarex.albini.domain.product.CatalogItem item = this.item;
        int itemTextColor = 0;
        boolean itemAvailabale;
        java.lang.String itemName;
        boolean itemNotPaid;
        // Either a new item (0x1) or a full invalidation (0x4) re-reads the name, paid and
        // available. A null item reads as name null, not paid and not available.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean itemPaid;
            if (item != null) {
                // read item.paid
                itemPaid = item.paid;
                // read item.available
                itemAvailabale = item.available;
                // read item.name
                itemName = item.name;
            }
            else {
                itemName = null;
                itemPaid = false;
                itemAvailabale = false;
            }
            if ((dirtyFlags & 0x20L) != 0) {
                if(itemAvailabale) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // An unpaid item sets bit 0x40 and a paid one sets 0x20; the 0x20 bit then decides
            // whether the paid colour resource is looked up at all.
            itemNotPaid = !itemPaid;
            if ((dirtyFlags & 0x5L) != 0) {
                if(itemNotPaid) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        else {
            itemName = null;
            itemNotPaid = false;
            itemAvailabale = false;
        }
        // paid items: available ones in greyish brown, the others in grey2
        int paidTextColor = (dirtyFlags & 0x20L) != 0 ? androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, itemAvailabale ? R.color.greyish_brown : R.color.grey2) : 0;
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: paid false gives grey whatever available is; paid true with available true
            // gives greyish_brown; paid true with available false gives grey2.
            itemTextColor = itemNotPaid ? androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, R.color.grey) : paidTextColor;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full invalidation; handleClick reads the current fields itself,
            // so a new item or viewModel needs no new listener.
            this.mboundView0.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemName);
            // setBold receives item.available, which is false for a null item.
            com.beltarex.albini.bindings.BindingAdapters.setBold(this.mboundView0, itemAvailabale);
            this.mboundView0.setTextColor(itemTextColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): item.available false
        flag 4 (0x10L): item.available true
        flag 5 (0x20L): item.paid true
        flag 6 (0x40L): item.paid false
    flag mapping end*/
}
