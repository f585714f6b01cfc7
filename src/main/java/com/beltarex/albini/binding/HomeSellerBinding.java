/*
 * Wires the two buttons of the seller home to a HomeViewModel: a tap on catalogButton calls
 * openCatalog() and a tap on availabilityButton calls openAvailabilityCheck(). Nothing is
 * observed, so executeBindings only attaches both listeners, on the full-invalidate pass.
 * handleClick reads the current view model when a tap arrives. The progress frame and container
 * are mapped here and passed to the base class, but this class binds no values to them.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.fabricbutler.R;

/**
 * Binds home_seller, the home of a seller: one button opens the fabric catalog, the other the
 * availability list, both through the HomeViewModel.
 */
public class HomeSellerBinding extends ContainerBinding2 implements ItemClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.catalogButton, 3);
        // These are slots 1 to 4; slot 0 is the LinearLayout root, so 5 slots are mapped.
        sViewsWithIds.put(R.id.availabilityButton, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button catalogButton;
    @NonNull
    private final android.widget.Button availabilityButton;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;

    public HomeSellerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HomeSellerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observables are watched (the 0), so onFieldChange has no cases; the FrameLayout and
        // the inner LinearLayout go to the base class.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.catalogButton = (android.widget.Button) bindings[3];
        this.availabilityButton = (android.widget.Button) bindings[4];
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        // Ids 1 and 2 are the sourceIds handleClick switches on: 1 for the catalog, 2 for
        // availability.
        mCallback2 = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x2 attaches listeners; the 0x1 bit set by setViewModel changes nothing in
            // executeBindings, since handleClick reads the field directly.
            mDirtyFlags = 0x2L;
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
        // Only id 10 is accepted; any other id returns false.
        if (10 == variableId) {
            setViewModel((com.beltarex.albini.cart.model.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.beltarex.albini.cart.model.HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        com.beltarex.albini.cart.model.HomeViewModel viewModel = this.viewModel;

        // Runs after construction and after any invalidateAll; swapping the view model needs no
        // re-attach.
        if ((dirtyFlags & 0x2L) != 0) {
            this.catalogButton.setOnClickListener(mCallback1);
            this.availabilityButton.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                com.beltarex.albini.cart.model.HomeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // A tap before any view model is set does nothing.
                    viewModel.openCatalog();
                }
                break;
            }
            case 2: {
                com.beltarex.albini.cart.model.HomeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Same lookup at tap time as the catalog case, so the current view model
                    // receives the call.
                    viewModel.openAvailabilityCheck();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
