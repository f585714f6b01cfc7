/*
 * Binds a top-categories screen. The RecyclerView is fed from the view model's observable
 * TopCategory list through ItemAdapter.setup, and the progress bar's visibility follows the view
 * model's loading ObservableBoolean. Both observables are registered as local fields 0 and 1, so
 * changes inside them reach onFieldChange and set bits, while setPresenter sets the view-model
 * bit. executeBindings re-reads and re-registers only the sources whose masks match.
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

public class WisdomListBindingImpl extends FragmentTopCategoriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar carries no expression, so it is found by id and placed in slot 3. Slot 0 is
        // the root, 1 the RecyclerView and 2 the ProgressBar.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public WisdomListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WisdomListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields: slot 0 watches the items list and slot 1 the loading flag.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.recyclerView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside both masks, 0xd and 0xe, so a full invalidation refreshes
                // the list and the progress bar.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted, and it is routed to setPresenter; any other id returns false.
        if (10 == variableId) {
            setPresenter((com.beltarex.albini.ui.wisdom.topcategories.TopCategoriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.beltarex.albini.ui.wisdom.topcategories.TopCategoriesViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model re-reads and re-registers both
            // observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // These slot numbers match the updateRegistration calls in executeBindings.
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.beltarex.albini.ui.wisdom.topcategories.TopCategory>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.beltarex.albini.ui.wisdom.topcategories.TopCategory> ViewModelItems, int fieldId) {
        // Only fieldId 0 marks the items bit and requests a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Only fieldId 0 marks the loading bit and requests a rebind; other ids are ignored.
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
        boolean viewModelLoadingGet = false;
        androidx.databinding.ObservableList<com.beltarex.albini.ui.wisdom.topcategories.TopCategory> viewModelItems = null;
        com.beltarex.albini.ui.wisdom.topcategories.TopCategoriesViewModel viewModel = mPresenter;
        androidx.databinding.ObservableBoolean viewModelLoading = null;

        // 0xf covers every bit, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is items (0x1), view model (0x4) and full (0x8) combined, so a change in loading
            // alone does not touch the list.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel != null ? viewModel.items : null
                    viewModelItems = ((viewModel) != null) ? viewModel.getTopCategories() : null;
                    // A replaced list starts being observed and the old one stops; with a null
                    // view model, slot 0 observes nothing.
                    updateRegistration(0, viewModelItems);
            }
            // 0xe is loading (0x2), view model (0x4) and full (0x8) combined.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel != null ? viewModel.loading : null
                    viewModelLoading = ((viewModel) != null) ? viewModel.getLoading() : null;
                    updateRegistration(1, viewModelLoading);


                    // A null view model or flag leaves viewModelLoadingGet false.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: when the loading flag flips, only bit 0x2 is set, so this call is skipped
            // and the list keeps its adapter.
            app.ui.carousel.ItemAdapter.setup(this.recyclerView, viewModelItems, viewModel, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: dirty 0x2 with loading true passes true here. The constant false third
            // argument goes to setVisibleOrHidden unchanged.
            BindingAdapters.setVisibleOrHidden(this.progressBar, viewModelLoadingGet, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
