/*
 * Binds one TextView to the EmptyAccessoryItem held in the inherited mPresenter field. The item's
 * unit of measure and amount go through BindingAdapters.setPriceText together with the
 * no_accessories string. Setters record what changed as bits in mDirtyFlags and then request a
 * rebind. executeBindings later takes and clears those bits under the lock, and writes the view
 * only when the accessory bit or the full-invalidation bit is set.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.bindings.BindingAdapters;
import com.beltarex.fabricbutler.R;

public class AccessoriesBindingImpl extends BaseItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public AccessoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for 1 bound view, and slot 0 of the returned array is the
        // root TextView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AccessoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero, so nothing here is registered for change callbacks and
        // onFieldChange has no case to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation. Because executeBindings tests the mask 0x5,
                // this bit alone is enough to make the first pass write the price text.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is routed to setAccessory and id 10 to setCallbacks. For any other id the method
        // returns false, telling the caller that this layout has no such variable.
        if (6 == variableId) {
            setAccessory((com.beltarex.albini.accessories.EmptyAccessoryItem) variable);
        }
        else if (10 == variableId) {
            setCallbacks((com.beltarex.albini.ui.fabrics.detail.AccessoriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccessory(@Nullable com.beltarex.albini.accessories.EmptyAccessoryItem Accessory) {
        this.mPresenter = Accessory;
        synchronized(this) {
            // The OR keeps any bits already pending, and executeBindings clears them all at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setCallbacks(@Nullable com.beltarex.albini.ui.fabrics.detail.AccessoriesViewModel Callbacks) {
        // the view model is not bound by this layout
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
        // Bits are copied and reset inside the lock, so a setter that runs during the bind sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltarex.albini.accessories.EmptyAccessoryItem accessory = mPresenter;
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null accessory the view is still written, with a null unit and an amount of
            // 0.0F. For example, setAccessory(null) sets dirty 0x1, which passes the 0x5 test and
            // reaches this call.
            BindingAdapters.setPriceText(this.mboundView0, R.string.no_accessories, (((accessory) != null) ? accessory.getUnitOfMeasure() : null), (((accessory) != null) ? accessory.getAmount() : 0.0F));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accessory
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
