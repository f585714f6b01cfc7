/*
 * Keeps a RecyclerView of cut options and a progress bar in step with a CutViewModel.
 * setViewModel, invalidateAll and the change callbacks for the view model's loading flag (slot 0)
 * and items list (slot 1) each OR a bit into mDirtyFlags and request a rebind. executeBindings
 * later copies and clears those bits, re-reads and re-registers only the affected observables, and
 * rewrites only the views they feed. The constructor ends with invalidateAll, so the first pass
 * sets up both views.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.bindings.BindingAdapters;
import com.beltarex.albini.config.CutOption;
import com.beltarex.fabricbutler.R;

import app.ui.carousel.GenericAdapter;

/**
 * Binds fragment_cut_preferences to CutViewModel: the cut options as list_item_cut rows and a
 * progress bar while they load.
 */
public class FragmentCutPreferencesBindingImpl extends FragmentCutPreferencesBinding {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go into the given slots of the array that mapBindings returns. Slot 0
        // is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 1);
        sViewsWithIds.put(R.id.progress, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    private final android.widget.ProgressBar progress;

    public FragmentCutPreferencesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a 3-entry array indexed by slot, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentCutPreferencesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for viewModel.loading and 1 for viewModel.items,
        // matching the updateRegistration calls and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapBindings has collected it.
        this.mboundView0.setTag(null);
        this.list = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.progress = (android.widget.ProgressBar) bindings[2];
        setRootTag(root);
        // The first rebind is requested only after all three view fields are assigned, since
        // executeBindings writes to list and progress.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x8 alone is in both masks of executeBindings (0xd and
            // 0xe), so the next pass reruns every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit, including one whose pass has not run yet, counts as pending.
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
        // 10 is the variable id of viewModel. Any other id is refused, and false tells the caller
        // nothing was set. A value of the wrong type fails the cast.
        if (10 == variableId) {
            setViewModel((com.beltarex.albini.ui.profile.handler.CutViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.beltarex.albini.ui.profile.handler.CutViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model has loading and items re-read and
            // re-registered on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so slot 0 must stay loading
        // and slot 1 items. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<CutOption>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean viewModelLoading, int fieldId) {
        // Field id 0 means the whole value changed. Only bit 0x1 is set, so the rebind reruns the
        // progress bar but not the list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<CutOption> viewModelItems, int fieldId) {
        // Bit 0x2 is only in mask 0xe, so an items change re-runs the list setup and leaves the
        // progress bar alone.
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
            // Copying and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltarex.albini.ui.profile.handler.CutViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        androidx.databinding.ObservableList<CutOption> viewModelItems = null;

        // 0xd is loading 0x1, viewModel 0x4 and full rebind 0x8. With no view model, null is
        // registered for slot 0 and loading stays false.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.loading;
            }
            // Registering the current ObservableBoolean keeps onFieldChange informed of later
            // changes to it.
            updateRegistration(0, viewModelLoading);
            if (viewModelLoading != null) {
                viewModelLoadingGet = viewModelLoading.get();
            }
        }
        // 0xe is items 0x2, viewModel 0x4 and full rebind 0x8. For example, a loading change (0x1)
        // skips this block entirely.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.items
                viewModelItems = viewModel.items;
            }
            updateRegistration(1, viewModelItems);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The list gets list_item_cut rows, the items list (null without a view model) and the
            // view model itself.
            GenericAdapter.setup(this.list, R.layout.list_item_cut, viewModelItems, viewModel, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The progress view receives the loading value, which is false when the view model or
            // its field is null.
            BindingAdapters.setVisibleOrHidden(this.progress, viewModelLoadingGet, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelLoading
        flag 1 (0x2L): viewModelItems
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
