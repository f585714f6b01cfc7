/*
 * Drives the catalog request screen from two observable flags of a RequestCatalogViewModel. The
 * progress bar is given the `loading` flag and the button its negation. Once `requested` is true
 * the button is disabled, and tapping the button calls requestCatalog. Each flag has its own dirty
 * bit and local field id, so executeBindings re-reads and re-registers only the flags whose inputs
 * changed.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.bindings.BindingAdapters;
import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.fabricbutler.R;

/**
 * Binds fragment_request_catalog to RequestCatalogViewModel: the request button, disabled once the
 * catalog is requested and hidden behind a progress bar while the request runs.
 */
public class FragmentRequestCatalogBindingImpl extends FragmentRequestCatalogBinding implements ItemClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.orderCatalogBackground, 2);
        sViewsWithIds.put(R.id.orderCatalogTop, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.button, 5);
        // Slot 0 is the coordinator root. Slots 1 to 6 are the toolbar, the two background images,
        // the title, the button and the progress bar. Only the progress bar is kept in this class,
        // and the rest go to the superclass constructor.
        sViewsWithIds.put(R.id.progress, 6);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar progress;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;

    public FragmentRequestCatalogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentRequestCatalogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: 0 is loading and 1 is requested.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.coordinatorLayout.setTag(null);
        this.progress = (android.widget.ProgressBar) bindings[6];
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 is the full pass, and it is the only bit that attaches the click listener.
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
        // Id 10 sets the view model, and any other id returns false.
        if (10 == variableId) {
            setViewModel((com.beltarex.albini.catalog2.RequestCatalogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.beltarex.albini.catalog2.RequestCatalogViewModel viewModel) {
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
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelRequested((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean viewModelLoading, int fieldId) {
        // Only field id 0 counts, and it marks loading dirty with bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequested(androidx.databinding.ObservableBoolean viewModelRequested, int fieldId) {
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
        com.beltarex.albini.catalog2.RequestCatalogViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        // Both flags stay false while the view model or its observable is null, so the button is
        // enabled and gets true for visibility.
        boolean viewModelLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelRequested = null;
        boolean viewModelRequestedGet = false;

        // Mask 0xd combines the loading bit 0x1 with the view model 0x4 and full pass 0x8 bits.
        // The requested block uses 0xe, which has bit 0x2 instead.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.getLoading()
                viewModelLoading = viewModel.getLoading();
            }
            updateRegistration(0, viewModelLoading);
            if (viewModelLoading != null) {
                viewModelLoadingGet = viewModelLoading.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.getRequested()
                viewModelRequested = viewModel.getRequested();
            }
            updateRegistration(1, viewModelRequested);
            if (viewModelRequested != null) {
                viewModelRequestedGet = viewModelRequested.get();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.button.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setVisibleOrHidden(this.progress, viewModelLoadingGet, false);
            // The two views get opposite values: while loading is true the progress bar gets true
            // and the button false, and the reverse when it is false.
            BindingAdapters.setVisibleOrHidden(this.button, !viewModelLoadingGet, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: when requested turns true, only bit 0x2 is set, so the loading block is
            // skipped and only the button becomes disabled.
            this.button.setEnabled(!viewModelRequestedGet);
        }
    }

    // callback impls
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                com.beltarex.albini.catalog2.RequestCatalogViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    // If no view model is set, the click does nothing.
                    viewModel.requestCatalog();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelLoading
        flag 1 (0x2L): viewModelRequested
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
