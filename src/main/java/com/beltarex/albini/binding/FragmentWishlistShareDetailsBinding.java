/*
 * Shows the chosen tailor from a TailorSearchViewModel and routes two buttons back to it. Three
 * observables (name, address and loading) are watched in slots 0 to 2, and each change sets its
 * own bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under a
 * lock, re-reads and re-registers only the observables whose mask matches, then sets the texts and
 * the progress bar. Button listeners are attached only on the full-invalidate pass. handleClick
 * sends taps to openTailorSearch() or saveCurrentTailor() on the current view model.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beltarex.albini.bindings.BindingAdapters;
import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.fabricbutler.R;

/**
 * Binds fragment_wishlist_share_details to TailorSearchViewModel: the chosen tailor name and
 * address, a button to search another tailor, save, and a progress bar while loading.
 */
public class FragmentWishlistShareDetailsBinding extends TailorSearchBinding implements ItemClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameText, 1);
        sViewsWithIds.put(R.id.addressText, 2);
        sViewsWithIds.put(R.id.searchButton, 3);
        sViewsWithIds.put(R.id.saveButton, 4);
        // These are slots 1 to 5; slot 0 is the LinearLayout root, so mapBindings is asked for 6.
        sViewsWithIds.put(R.id.progress, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView addressText;
    @NonNull
    private final android.widget.Button searchButton;
    @NonNull
    private final android.widget.Button saveButton;
    @NonNull
    private final android.widget.ProgressBar progress;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;

    public FragmentWishlistShareDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentWishlistShareDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three watched observables; the slot numbers match onFieldChange and the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.addressText = (android.widget.TextView) bindings[2];
        this.searchButton = (android.widget.Button) bindings[3];
        this.saveButton = (android.widget.Button) bindings[4];
        this.progress = (android.widget.ProgressBar) bindings[5];
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        // The number given to each listener is the sourceId handleClick switches on: 1 for search,
        // 2 for save.
        mCallback2 = new ItemClickListener(this, 2);
        // Called after every view and listener field is set, since the first pass uses all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-invalidate bit and is part of every mask in executeBindings, so
            // this one bit rebinds every view.
            mDirtyFlags = 0x10L;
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
        // Only id 10 is accepted; any other id returns false.
        if (10 == variableId) {
            setViewModel((com.beltarex.albini.ui.wishlist.TailorSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.beltarex.albini.ui.wishlist.TailorSearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 is in masks 0x19, 0x1a and 0x1c, so a new view model re-reads all three
            // observables and moves the observers to its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is name, 1 address and 2 loading, as registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<String> viewModelName, int fieldId) {
        // Only fieldId 0 sets the bit; returning true makes the base class schedule
        // executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<String> viewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps a change that arrives mid-pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltarex.albini.ui.wishlist.TailorSearchViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<String> viewModelName = null;
        String viewModelNameGet = null;
        androidx.databinding.ObservableField<String> viewModelAddress = null;
        String viewModelAddressGet = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;

        // 0x19 is name (0x1), view model (0x8) and full invalidate (0x10). For example, if only
        // the address changes, the flags are 0x2; 0x2 & 0x19 is 0, so the name is neither re-read
        // nor re-set.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.name
                viewModelName = viewModel.name;
            }
            // With a null view model this registers null, dropping the observer on the previous
            // name field.
            updateRegistration(0, viewModelName);
            if (viewModelName != null) {
                viewModelNameGet = viewModelName.get();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                // read viewModel.address
                viewModelAddress = viewModel.address;
            }
            updateRegistration(1, viewModelAddress);
            if (viewModelAddress != null) {
                viewModelAddressGet = viewModelAddress.get();
            }
        }
        // 0x1c is loading (0x4), view model and full invalidate; a null view model or field leaves
        // loading false.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.loading;
            }
            updateRegistration(2, viewModelLoading);
            if (viewModelLoading != null) {
                viewModelLoadingGet = viewModelLoading.get();
            }
        }
        // Listeners are set only on a full invalidate, once after construction, not each time a
        // value changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.searchButton.setOnClickListener(mCallback1);
            this.saveButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null field or view model yields null here, which is passed to setText as is.
            TextViewBindingAdapter.setText(this.nameText, viewModelNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.addressText, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Only the progress bar follows loading; neither button is hidden or disabled by it.
            BindingAdapters.setVisibleOrHidden(this.progress, viewModelLoadingGet, false);
        }
    }

    // callback impls
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                com.beltarex.albini.ui.wishlist.TailorSearchViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openTailorSearch();
                }
                break;
            }
            case 2: {
                com.beltarex.albini.ui.wishlist.TailorSearchViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Both cases read viewModel at tap time; with none set the tap is ignored.
                    viewModel.saveCurrentTailor();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelName
        flag 1 (0x2L): viewModelAddress
        flag 2 (0x4L): viewModelLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
