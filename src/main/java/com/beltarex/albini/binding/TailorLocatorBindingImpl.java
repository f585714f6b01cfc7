/*
 * Wires two click targets of this layout to a HomeViewModel: a click on listRoot calls
 * openFindFabric, and a click on the inner LinearLayout calls openTaylorLocator. The model arrives
 * through setHandler or setViewModel; both store it in handler and request a rebind.
 * executeBindings binds no data and only attaches the two listeners when the invalidate-all bit
 * 0x2 is set. Each click reads handler at the moment it happens.
 */
package com.beltarex.albini.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltarex.fabricbutler.R;

public class TailorLocatorBindingImpl extends ListItemBinding implements com.beltarex.albini.listener.ItemClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The view with id tailor_locator is bound to no data; mapBindings finds it by id, places
        // it at index 3 of the bindings array, and it is then passed to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tailor_locator, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    private long mDirtyFlags = -1L;

    public TailorLocatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root, 1 is listRoot, 2 is the inner LinearLayout that gets
        // the second listener, and 3 is the FrameLayout found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TailorLocatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.listRoot.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.beltarex.albini.listener.ItemClickListener(this, 1);
        // Source ids 1 and 2 let handleClick tell the two listeners apart.
        mCallback6 = new com.beltarex.albini.listener.ItemClickListener(this, 2);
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
                // Invalidate-all is bit 0x2 here because the single variable, handler, already
                // takes bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable 10 is accepted; any other id returns false.
        if (10 == variableId) {
            setHandler((com.beltarex.albini.cart.model.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.beltarex.albini.cart.model.HomeViewModel viewModel = handler;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A source id other than 1 or 2, or a null handler, does nothing.
        if (sourceId == 1) {
            if (viewModelJavaLangObjectNull) {
                viewModel.openFindFabric();
            }
        }
        else if (sourceId == 2) {
            if (viewModelJavaLangObjectNull) {
                viewModel.openTaylorLocator();
            }
        }
    }
    /**
     * fragment_home hands every included part its view model through setViewModel; here it is
     * the handler.
     */
    @Override
    public void setViewModel(@Nullable com.beltarex.albini.cart.model.HomeViewModel viewModel) {
        setHandler(viewModel);
    }

    @Override
    public void setHandler(@Nullable com.beltarex.albini.cart.model.HomeViewModel Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x1 changes no view in executeBindings; it only keeps hasPendingBindings true
            // until the next pass clears it.
            mDirtyFlags |= 0x1L;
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
        // Listeners are attached only after invalidateAll. A later handler change needs no
        // rebinding, because the listeners read handler when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.listRoot.setOnClickListener(mCallback7);
            this.mboundView2.setOnClickListener(mCallback6);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
