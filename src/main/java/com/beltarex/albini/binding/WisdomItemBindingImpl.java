/*
 * Binds one top-category row. titleText shows the TopCategory's name, and the RecyclerView is
 * configured through ItemAdapter.setup with the category's fabrics and the TopCategoriesViewModel.
 * The category is kept in the inherited mAdapter field and the view model in mPresenter. Each
 * setter marks its own bit, and executeBindings reapplies only the parts whose inputs changed: the
 * title depends on the category alone, while the list depends on both inputs.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class WisdomItemBindingImpl extends RecyclerListBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WisdomItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: the root ConstraintLayout at 0, the title at 1 and the RecyclerView
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WisdomItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.recyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both masks, 0x7 and 0x5, so a full invalidation sets both
                // the title and the list.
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
        // Id 6 is routed to setItem and id 10 to setViewModel. Any other id returns false.
        if (6 == variableId) {
            setItem((com.beltarex.albini.ui.wisdom.topcategories.TopCategory) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.beltarex.albini.ui.wisdom.topcategories.TopCategoriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.beltarex.albini.ui.wisdom.topcategories.TopCategory Item) {
        this.mAdapter = Item;
        synchronized(this) {
            // Bit 0x1 matches both 0x7 and 0x5, so a new category refreshes both the title and the
            // list.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.beltarex.albini.ui.wisdom.topcategories.TopCategoriesViewModel ViewModel) {
        this.mPresenter = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches only 0x7, so a new view model re-runs the list setup and leaves the
            // title untouched.
            mDirtyFlags |= 0x2L;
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
        // Bits are snapshotted and cleared under the lock, so changes made during the bind
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltarex.albini.ui.wisdom.topcategories.TopCategory adapter = mAdapter;
        java.util.List adapterFabrics = null;
        com.beltarex.albini.ui.wisdom.topcategories.TopCategoriesViewModel viewModel = mPresenter;
        java.lang.String adapterName = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // The name is read only when the title will actually be written, which needs the
                // category bit or a full invalidation.
                if ((dirtyFlags & 0x5L) != 0 && adapter != null) {
                    // read adapter.name
                    adapterName = adapter.getName();
                }
                // Fabrics are read on any bit, because the list setup runs for both a category
                // change and a view model change.
                if (adapter != null) {
                    // read adapter.fabrics
                    adapterFabrics = adapter.getFabrics();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null category this passes a null list. Example: dirty 0x2 (view model only)
            // runs this call with the current category's fabrics and skips the title.
            app.ui.carousel.ItemAdapter.setup(this.recyclerView, adapterFabrics, viewModel, null, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: dirty 0x1 reaches both calls. A null category writes a null name here.
            TextViewBindingAdapter.setText(this.titleText, adapterName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
