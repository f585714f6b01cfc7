/*
 * Watches a FiltersViewModel's filter list and loading flag, records what changed as bits in
 * mDirtyFlags, and on each binding pass refreshes only the views whose bits are set. setViewModel,
 * the observable callbacks and invalidateAll only set bits and ask for a rebind. executeBindings
 * later takes and clears the bits under the lock and applies them. Clear-button clicks come back
 * through handleClick, which calls clearFilters on the current model.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.bindings.BindingAdapters;
import com.beltarex.albini.filters.Filter;
import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.fabricbutler.R;

import app.ui.carousel.ItemAdapter;

/**
 * Binds fragment_filters to FiltersViewModel: each filter as a list_item_filter row, a button that
 * clears the selection, and a progress bar while the filters load.
 */
public class FragmentFiltersBindingImpl extends FragmentFiltersBinding implements ItemClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes into the array that mapBindings fills, with the root at index 0; they must agree
        // with the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.clearButton, 3);
        sViewsWithIds.put(R.id.progress, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    private final android.widget.Button clearButton;
    @NonNull
    private final android.widget.ProgressBar progress;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;

    public FragmentFiltersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus the four views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentFiltersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of watched observables: local field 0 is the filter list and local field
        // 1 the loading flag, as onFieldChange dispatches them.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once it is mapped; setRootTag then tags the root with this
        // binding.
        this.mboundView0.setTag(null);
        this.list = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.clearButton = (android.widget.Button) bindings[3];
        this.progress = (android.widget.ProgressBar) bindings[4];
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with 0x8 instead of OR-ing it in. 0x8 is in both the 0xd and 0xe
            // masks and has its own block, so one pass refreshes every view and attaches the click
            // listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 10, the id that setViewModel reports through notifyPropertyChanged, is accepted;
        // any other id returns false and changes nothing.
        if (10 == variableId) {
            setViewModel((com.beltarex.albini.detail.model.FiltersViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.beltarex.albini.detail.model.FiltersViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new model, or null, makes the next pass re-read the
            // model's filters and loading flag and move the observers to them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFilters((androidx.databinding.ObservableList<Filter>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFilters(androidx.databinding.ObservableList<Filter> viewModelFilters, int fieldId) {
        // Only a change reported with field id 0 sets the bit and returns true; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltarex.albini.detail.model.FiltersViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableList<Filter> viewModelFilters = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;

        // 0xd covers 0x1, 0x4 and 0x8, meaning a changed list, a new model or a full invalidation.
        // For example, a loading change sets only 0x2, so this block and the list setup are
        // skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.getFilters()
                viewModelFilters = viewModel.getFilters();
            }
            // Moves the listener for local field 0 to the current list. With a null model the list
            // is null, which drops the old listener, so a replaced model's list no longer causes
            // rebinds.
            updateRegistration(0, viewModelFilters);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.getLoading()
                viewModelLoading = viewModel.getLoading();
            }
            updateRegistration(1, viewModelLoading);
            if (viewModelLoading != null) {
                viewModelLoadingGet = viewModelLoading.get();
            }
        }
        // Attached only on a full invalidation. A new model needs no new listener because
        // handleClick reads this.viewModel at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.clearButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ItemAdapter.setup(this.list, viewModelFilters, viewModel, null, Boolean.TRUE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setVisibleOrHidden(this.progress, viewModelLoadingGet, false);
        }
    }

    // callback impls
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                com.beltarex.albini.detail.model.FiltersViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // A click while no model is set does nothing.
                    viewModel.clearFilters();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelFilters
        flag 1 (0x2L): viewModelLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
