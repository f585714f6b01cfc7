/*
 * Shows one free accessory's picture and name and marks the row selected from the accessory's own
 * selected flag, which is watched as it changes. That flag sits in local slot 0: executeBindings
 * reads it from the current item and registers on it. A change there sets bit 0x1, so only the
 * selected state is redone. A tap hands the bound accessory to the view model's applyAccessory.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beltarex.albini.bindings.ImageLoader;
import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.fabricbutler.R;

/**
 * Binds list_item_free_accessory: the accessory name, the row shown selected while the accessory
 * is chosen; a tap chooses it.
 */
public class ListItemFreeAccessoryBindingImpl extends ListItemFreeAccessoryBinding implements ItemClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        // Slot 0 is the root; image and name take slots 1 and 2, matching the casts in the
        // constructor.
        sViewsWithIds.put(R.id.name, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView image;
    @NonNull
    private final android.widget.TextView name;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;

    public ListItemFreeAccessoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListItemFreeAccessoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, watches item.selected.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
        this.name = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        // This narrows the flags to 0x8, the first-pass bit that sits in every mask below.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
        // Ids 6 and 10 select the item and the view model; any other id returns false.
        if (6 == variableId) {
            setItem((com.beltarex.albini.accessories.FreeAccessory) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.beltarex.albini.ui.fabrics.detail.AccessoriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.beltarex.albini.accessories.FreeAccessory item) {
        this.item = item;
        synchronized(this) {
            // Bit 0x2 marks the item, which re-reads the picture, name and selected flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.beltarex.albini.ui.fabrics.detail.AccessoriesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model, but it is in none of the masks in executeBindings, so
            // this alone updates no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the selected flag registered in executeBindings.
                return onChangeItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelected(androidx.databinding.ObservableBoolean itemSelected, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        com.beltarex.albini.accessories.FreeAccessory item = this.item;
        com.beltarex.albini.ui.fabrics.detail.AccessoriesViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean itemSelected = null;
        boolean itemSelectedGet = false;

        // Mask 0xb is selected 0x1, item 0x2 and first pass 0x8; a new item re-reads and
        // re-registers, so the old accessory's flag is no longer watched.
        if ((dirtyFlags & 0xbL) != 0) {
            if (item != null) {
                // read item.selected
                itemSelected = item.selected;
            }
            // With a null item, nothing is watched and the row reads as not selected.
            updateRegistration(0, itemSelected);
            if (itemSelected != null) {
                itemSelectedGet = itemSelected.get();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Mask 0xa means only a new item or the first pass reloads the picture and name, so a
        // selection change does not reload the image.
        if ((dirtyFlags & 0xaL) != 0) {
            // A null item passes a null URL and null text rather than keeping the old content.
            ImageLoader.loadImage(this.image, item != null ? item.imageUrl : null, null, null, null, null);
            TextViewBindingAdapter.setText(this.name, item != null ? item.name : null);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // If item.selected becomes true, bit 0x1 is set and mask 0xb matches, so the row is
            // selected while the 0xa block is skipped.
            this.mboundView0.setSelected(itemSelectedGet);
        }
    }

    // callback impls
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                com.beltarex.albini.ui.fabrics.detail.AccessoriesViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // The bound item is passed as it stands, with no null check.
                    viewModel.applyAccessory(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemSelected
        flag 1 (0x2L): item
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
