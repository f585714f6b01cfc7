/*
 * Shows or hides a progress bar according to the list view model's loadingMore flag and follows
 * that flag as it changes. The observable is held in local slot 0: executeBindings reads it from
 * the current model and registers on it. Each change reported there sets bit 0x1, so the next pass
 * reads the new value. Setting a new model sets bit 0x2, which makes the pass move the
 * registration to the new model's flag.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.bindings.BindingAdapters;

/**
 * Binds list_item_fabrics_loading, the row at the end of a fabric list: it shows while the next
 * page loads.
 */
public class ListItemFabricsLoadingBinding extends ReturnsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map because the progress bar is the root and the only view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView0;

    public ListItemFabricsLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, which holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ListItemFabricsLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, watches loadingMore.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.ProgressBar) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This narrows the flags to 0x4, so the first pass reads loadingMore and sets the
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 10 is accepted, and it sets the model; any other id returns false.
        if (10 == variableId) {
            setModel((com.beltarex.albini.ui.base.ListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.beltarex.albini.ui.base.ListViewModel model) {
        this.model = model;
        synchronized(this) {
            // Bit 0x2 marks the model, which sends the next pass back to read loadingMore from the
            // new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the loadingMore observable registered in executeBindings.
                return onChangeModelLoadingMore((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoadingMore(androidx.databinding.ObservableBoolean modelLoadingMore, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id returns false and requests no rebind.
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
        com.beltarex.albini.ui.base.ListViewModel model = this.model;
        androidx.databinding.ObservableBoolean modelLoadingMore = null;
        boolean modelLoadingMoreGet = false;

        // Mask 0x7 covers all three bits, so any change re-reads the flag.
        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                // read model.loadingMore
                modelLoadingMore = model.loadingMore;
            }
            // This registers on the observable now in slot 0 and drops the previous model's flag;
            // when it is null, no flag is watched.
            updateRegistration(0, modelLoadingMore);
            if (modelLoadingMore != null) {
                modelLoadingMoreGet = modelLoadingMore.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no model or no flag, the bar is handed false; setModel(null) gives bit 0x2, the
            // read is skipped, and false is passed.
            BindingAdapters.setVisibleOrHidden(this.mboundView0, modelLoadingMoreGet, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelLoadingMore
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
