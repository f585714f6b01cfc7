/*
 * Binds a single loading row whose container visibility follows the view model's loadingMore flag.
 * Setting the view model or a change in that ObservableBoolean sets a dirty bit. executeBindings
 * then re-reads the flag, registers the observable as local field 0 and passes its value to
 * setVisibleOrHidden. The menu item variable is accepted but never affects the view.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.bindings.BindingAdapters;
import com.beltarex.albini.domain.product.LoadingListItem;
import com.beltarex.albini.ui.base.ListViewModel;

public class ItemLoadingBinding extends ItemLoadingBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout container;

    public ItemLoadingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the loadingMore observable that executeBindings
        // registers.
        super(bindingComponent, root, 1
            );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.setRootTag(root);
        // invalidate all
        invalidateAll();
    }


    // the layout does not use the menu item
    public void setMenuItem(LoadingListItem menuItem) {
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit and falls inside the 0xd mask that
                // executeBindings tests.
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

    // field setters
    public void setViewModel(ListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the loadingMore observable. A fieldId of 0 means its value
                // changed, which sets bit 0x1, and returning true lets the base class schedule a
                // rebind.
                return onChangeLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(ObservableBoolean loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch(variableId) {
                case 6 :
                // Id 6 goes to the no-op setter, so setting it still reports success.
                setMenuItem((LoadingListItem) variable);
            
                    variableSet = true;
                    break;
                case 10 :
                setViewModel((ListViewModel) variable);
            
                    variableSet = true;
                    break;
                default:
                    variableSet = false;
                    break;
            }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean loadingMore = null;
        ListViewModel viewModel = this.viewModel;
        boolean loadingGet = false;

        // Mask 0xd covers a loading change (0x1), a new view model (0x4) and a full refresh (0x8).
        // updateRegistration moves the listener to the current observable. A null view model or a
        // null flag gives false.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    loadingMore = viewModel.loadingMore;
                }
                updateRegistration(0, loadingMore);
                loadingGet = (loadingMore != null) ? loadingMore.get() : false;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setVisibleOrHidden(this.container, loadingGet, false);
        }
    }
}
