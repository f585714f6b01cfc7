/*
 * Wires two click targets of a layout to a HomeViewModel held in mPresenter. The container calls
 * openFindFabric, and the inner LinearLayout in slot 2 calls openCart. Nothing from the view model
 * is displayed: executeBindings attaches the two listeners only on a full invalidation.
 * handleClick dispatches on the id each ItemClickListener was built with and reads mPresenter at
 * click time, so a later setViewModel takes effect without re-attaching listeners.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltarex.fabricbutler.R;

public class TailorRecommendsBindingImpl extends ContainerBinding implements com.beltarex.albini.listener.ItemClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tailor_recommends has no binding expression, so it is located by id and placed in slot 3
        // of the 4-slot bindings array. Slot 0 is the root, 1 the container and 2 the
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tailor_recommends, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback91;
    private final android.view.View.OnClickListener mCallback92;

    public TailorRecommendsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TailorRecommendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero. The superclass receives the container from slot 1 and the
        // FrameLayout from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.container.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback91 = new com.beltarex.albini.listener.ItemClickListener(this, 1);
        mCallback92 = new com.beltarex.albini.listener.ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that executeBindings tests, so this is what attaches the
                // listeners on the first pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted, and it is routed to setViewModel; any other id returns false.
        if (10 == variableId) {
            setViewModel((com.beltarex.albini.cart.model.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.beltarex.albini.cart.model.HomeViewModel ViewModel) {
        this.mPresenter = ViewModel;
        synchronized(this) {
            // Bit 0x1 is not part of the 0x2 test, so setting the view model triggers a pass that
            // changes no view. Clicks still pick up the new value, because handleClick reads
            // mPresenter directly.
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

        if ((dirtyFlags & 0x2L) != 0) {

            // The two listeners carry ids 1 and 2, which handleClick maps to openFindFabric and
            // openCart.
            this.container.setOnClickListener(mCallback91);
            this.mboundView2.setOnClickListener(mCallback92);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int callbackArg_0, android.view.View callbackArg_1) {
        // callbackArg_0 is the id given to the ItemClickListener when it was built.
        switch (callbackArg_0) {
            case 1: {
                // click on the container
                com.beltarex.albini.cart.model.HomeViewModel viewModel = mPresenter;
                // Clicks that happen before a view model is set are silently dropped.
                if (viewModel != null) {
                    viewModel.openFindFabric();
                }
                break;
            }
            case 2: {
                // click on the second layout
                com.beltarex.albini.cart.model.HomeViewModel viewModel = mPresenter;
                // Same rule as above: a null view model makes the click a no-op.
                if (viewModel != null) {
                    viewModel.openCart();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
