/*
 * Binds the cart screen's RecyclerView to the presenter's observable list of addresses. Setting
 * the presenter, a change reported by that list, or invalidateAll each ORs a bit into mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits under the lock,
 * re-registers the list observer in slot 0 and hands the list and presenter to
 * GenericAdapter.setup with the list_item_order_destination layout. The constructor calls
 * invalidateAll last so that the first pass sets up the adapter.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.config.User;
import com.beltarex.albini.ui.cart.packaging.CartViewModel;
import com.beltarex.fabricbutler.R;
import app.ui.carousel.GenericAdapter;

public class CartBinding extends OrderDestinationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.FrameLayout container;

    @NonNull
    private final androidx.recyclerview.widget.RecyclerView destinationList;

    /**
     * Pending work, guarded by this instance's lock: 0x1 means the observed destinations list
     * changed, 0x2 a new presenter was set, 0x4 a full invalidation. executeBindings tests all
     * three with the 0x7 mask. The constructor's invalidateAll replaces the initial -1.
     */
    private long mDirtyFlags = -1L;

    public CartBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        // The 2 is the number of views mapBindings collects from root: index 0 is the FrameLayout
        // and index 1 the RecyclerView. Both lookup tables are null, so no included layouts or
        // id-only views are involved.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // One observer slot, slot 0, which executeBindings fills with presenter.destinations.
        super(bindingComponent, root, 1);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.destinationList = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.destinationList.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {
        case 0:
            return setDestinationsFlagChanged((androidx.databinding.ObservableList<User.Address>) object, fieldId);
        }
        return false;
    }

    private boolean setDestinationsFlagChanged(androidx.databinding.ObservableList<User.Address> list, int fieldId) {

        // fieldId 0 is the data binding id for a change to the whole observable; any other id
        // leaves the flags untouched and reports no change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        if (10 == variableId) {
            setPresenter((CartViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable CartViewModel presenter) {

        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<User.Address> presenterDestinations = null;
        CartViewModel presenter = this.presenter;

        if ((dirtyFlags & 0x7L) != 0) {

            // read presenter.destinations
            presenterDestinations = (presenter) != null ? presenter.destinations : null;
            // Moves the slot 0 observer to the current presenter's list, or drops it when the
            // presenter or its list is null. A list that has been replaced then no longer sets bit
            // 0x1.
            updateRegistration(0, presenterDestinations);
        }

        if ((dirtyFlags & 0x7L) != 0) {

            GenericAdapter.setup(this.destinationList, R.layout.list_item_order_destination, presenterDestinations, presenter, null, null);
        }
    }
}
