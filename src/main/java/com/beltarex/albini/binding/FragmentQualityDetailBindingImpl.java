/*
 * Shows the view model's observable item list in the `list` RecyclerView through ItemAdapter, laid
 * out as a spaced grid. Setting the view model, or a change to the list, sets a dirty bit and
 * requests a rebind. executeBindings then reads the bits, re-reads `items`, moves the list
 * listener onto the current list and calls ItemAdapter.setup again. The bits are read and cleared
 * together under the object's lock, so a change that arrives during a pass is kept for the next
 * one.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltarex.fabricbutler.R;

import app.ui.carousel.ItemAdapter;

/**
 * Binds fragment_quality_detail to QualityDetailViewModel: the fabrics found for a quality, in a
 * grid.
 */
public class FragmentQualityDetailBindingImpl extends FragmentQualityDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These entries decide the slots of the array that mapBindings fills. Slot 0 is the root
        // LinearLayout, 1 the toolbar and 2 the list, and the constructor casts these same slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.list, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentQualityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 covers the root plus the two views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentQualityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only viewModel.items is observed, registered under
        // local id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-pass bit 0x4, so the first executeBindings binds the list even before a
        // view model is set.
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
        // Only id 10 is accepted. Any other id returns false, which tells the caller the variable
        // does not belong to this layout.
        if (10 == variableId) {
            setViewModel((com.beltarex.albini.ui.wisdom.virtualcloset.qualitydetail.QualityDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.beltarex.albini.ui.wisdom.virtualcloset.qualitydetail.QualityDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the items list that executeBindings registers.
                return onChangeViewModelItems((androidx.databinding.ObservableList<ItemAdapter.ViewTypeProvider>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<ItemAdapter.ViewTypeProvider> viewModelItems, int fieldId) {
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
        com.beltarex.albini.ui.wisdom.virtualcloset.qualitydetail.QualityDetailViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableList<ItemAdapter.ViewTypeProvider> viewModelItems = null;

        // Mask 0x7 covers all three bits, so a new list, a new view model or a full pass each
        // rebind the grid. With a null view model the list stays null, updateRegistration drops
        // any earlier listener, and ItemAdapter.setup receives null items.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.items
                viewModelItems = viewModel.items;
            }
            updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ItemAdapter.setup(this.list, viewModelItems, viewModel, "com.beltarex.albini.ui.utils.GridSpacingItemDecoration", Boolean.TRUE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
