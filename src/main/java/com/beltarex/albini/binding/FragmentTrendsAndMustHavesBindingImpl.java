/*
 * Wires three buttons on the trends screen to calls on a TrendsViewModel. No fields are observed,
 * and the view model is only stored. The click listeners attached on the first binding pass read
 * it when a click happens, so setting or replacing it needs no view update. The dirty mask
 * therefore holds just two bits, and only the invalidate bit changes any view.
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
 * Binds fragment_trends_and_must_haves to TrendsViewModel: one button opens the latest trend, one
 * the must-haves and one the top categories.
 */
public class FragmentTrendsAndMustHavesBindingImpl extends FragmentTrendsAndMustHavesBinding implements ItemClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots in the bindings array: 0 is the root, 1 the toolbar handed to the superclass, and
        // 2 to 4 the three buttons kept privately here.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.trendsButton, 2);
        sViewsWithIds.put(R.id.mustHavesButton, 3);
        sViewsWithIds.put(R.id.topCategoriesButton, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button trendsButton;
    @NonNull
    private final android.widget.Button mustHavesButton;
    @NonNull
    private final android.widget.Button topCategoriesButton;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback3;

    public FragmentTrendsAndMustHavesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots cover the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentTrendsAndMustHavesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for changes, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.trendsButton = (android.widget.Button) bindings[2];
        this.mustHavesButton = (android.widget.Button) bindings[3];
        this.topCategoriesButton = (android.widget.Button) bindings[4];
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        mCallback2 = new ItemClickListener(this, 2);
        // The ids 1 to 3 select the cases in handleClick, in the same order as the buttons are
        // assigned in executeBindings.
        mCallback3 = new ItemClickListener(this, 3);
        // Replaces the all-ones initial mask with the invalidate bit, so the first pass attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 1 (0x2) is the only bit executeBindings acts on.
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
        // Only id 10, the id setViewModel also notifies, is accepted; any other id returns false.
        if (10 == variableId) {
            setViewModel((com.beltarex.albini.ui.wisdom.trends.TrendsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.beltarex.albini.ui.wisdom.trends.TrendsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Marks flag 0 and requests a rebind, but executeBindings changes no view for this
            // bit; the new view model is reached through handleClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Always false: with no registered fields, no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared under the lock, so a concurrent invalidateAll is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltarex.albini.ui.wisdom.trends.TrendsViewModel viewModel = this.mViewModel;

        // Runs once per invalidate; a setViewModel alone sets only 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.trendsButton.setOnClickListener(mCallback1);
            this.mustHavesButton.setOnClickListener(mCallback2);
            this.topCategoriesButton.setOnClickListener(mCallback3);
        }
    }

    // callback impls
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // Each case rereads mViewModel, so the view model bound at click time receives the call,
        // and a click with none bound is ignored.
        switch (sourceId) {
            case 1: {
                com.beltarex.albini.ui.wisdom.trends.TrendsViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.openTrends();
                }
                break;
            }
            case 2: {
                com.beltarex.albini.ui.wisdom.trends.TrendsViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.openMustHaves();
                }
                break;
            }
            case 3: {
                com.beltarex.albini.ui.wisdom.trends.TrendsViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.openMustHaveDetail();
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
