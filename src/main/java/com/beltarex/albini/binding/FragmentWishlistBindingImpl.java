/*
 * Binds the wishlist screen's list and progress bar to a WishlistViewModel's items list and
 * loading flag. Both are observables registered in slots 0 and 1, and each sets its own flag when
 * it changes. executeBindings tests two masks, so a change to items reruns only the adapter setup,
 * and a change to loading only updates the progress bar. Replacing the view model or calling
 * invalidateAll reruns both.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.bindings.BindingAdapters;
import com.beltarex.fabricbutler.R;

import app.ui.carousel.ItemAdapter;

/**
 * Binds fragment_wishlist to WishlistViewModel: the wishlist rows and footer, and a progress bar
 * while it loads.
 */
public class FragmentWishlistBindingImpl extends FragmentWishlistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // recyclerView and progress take slots 1 and 2. Slot 0 is the root CoordinatorLayout,
        // which goes to the base class together with the RecyclerView.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.progress, 2);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar progress;

    public FragmentWishlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentWishlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.coordinatorLayout.setTag(null);
        this.progress = (android.widget.ProgressBar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is in both masks, so the first pass sets up the list and the progress bar.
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
        if (10 == variableId) {
            setViewModel((com.beltarex.albini.ui.wishlist.WishlistViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.beltarex.albini.ui.wishlist.WishlistViewModel viewModel) {
        this.mViewModel = viewModel;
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
                // ObservableList is generic, so this cast is unchecked. Slot 0 is registered only
                // with viewModel.items in executeBindings.
                return onChangeViewModelItems((androidx.databinding.ObservableList<ItemAdapter.ViewTypeProvider>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<ItemAdapter.ViewTypeProvider> viewModelItems, int fieldId) {
        // Only a change reported with fieldId 0 sets the items flag; other ids return false and
        // cause no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltarex.albini.ui.wishlist.WishlistViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableList<ItemAdapter.ViewTypeProvider> viewModelItems = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;

        // 0xd is the items, view model and invalidate flags. Example: loading.set(true) sets only
        // 0x2, which misses 0xd, so the adapter is not set up again, but hits 0xe below.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.items
                viewModelItems = viewModel.items;
            }
            // Re-registers slot 0 on the current list, or on nothing when the view model is null;
            // setup below still runs in that case.
            updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.loading;
            }
            updateRegistration(1, viewModelLoading);
            if (viewModelLoading != null) {
                viewModelLoadingGet = viewModelLoading.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Tests the same mask as the read above, so with a null view model both items and view
            // model are passed as null.
            ItemAdapter.setup(this.recyclerView, viewModelItems, viewModel, null, Boolean.TRUE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null view model or loading field leaves viewModelLoadingGet false.
            BindingAdapters.setVisibleOrHidden(this.progress, viewModelLoadingGet, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelItems
        flag 1 (0x2L): viewModelLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
