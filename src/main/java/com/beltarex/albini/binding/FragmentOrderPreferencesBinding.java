/*
 * Shows an OrdersViewModel's chosen destination, packaging and cut, its payment summary and a
 * loading indicator, and turns taps on the three choice texts into calls that open each choice. It
 * observes five fields of the model. executeBindings registers each ObservableField or
 * ObservableBoolean under a local id from 0 to 4. A change calls onFieldChange, which sets one
 * dirty bit, and the next pass rebinds only the views whose mask includes that bit. A new model or
 * a full rebind sets a bit that every mask includes, so all five fields are read and registered
 * again.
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
 * Binds fragment_order_preferences to OrdersViewModel: the selected destination, packaging and
 * cut, each opening its choice, the payment summary, and a progress bar while they load.
 */
public class FragmentOrderPreferencesBinding extends OrdersFragmentBinding implements ItemClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root layout. Slots 1 to 5 hold the three choice texts, the summary and the
        // progress bar, giving the six slots passed to mapBindings.
        sViewsWithIds.put(R.id.destinationsText, 1);
        sViewsWithIds.put(R.id.summaryText, 2);
        sViewsWithIds.put(R.id.packagingText, 3);
        sViewsWithIds.put(R.id.cutText, 4);
        sViewsWithIds.put(R.id.progress, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView destinationsText;
    @NonNull
    private final android.widget.TextView summaryText;
    @NonNull
    private final android.widget.TextView packagingText;
    @NonNull
    private final android.widget.TextView cutText;
    @NonNull
    private final android.widget.ProgressBar progress;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback3;

    public FragmentOrderPreferencesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentOrderPreferencesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 5 sizes the listener slots for the five observed fields, the local ids 0 to
        // 4 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.destinationsText = (android.widget.TextView) bindings[1];
        this.summaryText = (android.widget.TextView) bindings[2];
        this.packagingText = (android.widget.TextView) bindings[3];
        this.cutText = (android.widget.TextView) bindings[4];
        this.progress = (android.widget.ProgressBar) bindings[5];
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        mCallback2 = new ItemClickListener(this, 2);
        mCallback3 = new ItemClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // There are seven flags: bits 0x1 to 0x10 for the observed fields, 0x20 for the model,
            // and 0x40 for a full rebind, which also attaches the listeners.
            mDirtyFlags = 0x40L;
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
            setViewModel((com.beltarex.albini.ui.profile.handler.OrdersViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.beltarex.albini.ui.profile.handler.OrdersViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x20 is in every field mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new model rereads
            // and reregisters all five fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local ids follow the registration order in executeBindings. A mismatched case would
            // set the bit of a different view.
            case 0 :
                return onChangeViewModelSelectedOption((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSummary((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedPackaging((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedCut((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedOption(androidx.databinding.ObservableField<String> viewModelSelectedOption, int fieldId) {
        // Field id 0 is how an observable reports that its whole value changed. Only then is bit
        // 0x1 set and true returned, which asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSummary(androidx.databinding.ObservableField<String> viewModelSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPackaging(androidx.databinding.ObservableField<String> viewModelSelectedPackaging, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCut(androidx.databinding.ObservableField<String> viewModelSelectedCut, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * This follows the same pattern. Bit 0x10 reaches only the progress bar, through mask 0x70.
     */
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        com.beltarex.albini.ui.profile.handler.OrdersViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<String> viewModelSelectedOption = null;
        String viewModelSelectedOptionGet = null;
        androidx.databinding.ObservableField<String> viewModelSummary = null;
        String viewModelSummaryGet = null;
        androidx.databinding.ObservableField<String> viewModelSelectedPackaging = null;
        String viewModelSelectedPackagingGet = null;
        androidx.databinding.ObservableField<String> viewModelSelectedCut = null;
        String viewModelSelectedCutGet = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;

        // Mask 0x61 joins the selected-option bit with the model and full-rebind bits. For
        // example, after only the summary changes, dirtyFlags is 0x2. Then 0x2 & 0x61 is 0, so
        // this block is skipped while the 0x62 block runs.
        if ((dirtyFlags & 0x61L) != 0) {
            if (viewModel != null) {
                // read viewModel.selectedOption
                viewModelSelectedOption = viewModel.selectedOption;
            }
            // This is called even with null, because registering null drops the listener on the
            // previous model's field, so an old model no longer triggers passes.
            updateRegistration(0, viewModelSelectedOption);
            if (viewModelSelectedOption != null) {
                // A null model or field leaves the text null, which setText shows as empty.
                viewModelSelectedOptionGet = viewModelSelectedOption.get();
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            if (viewModel != null) {
                // read viewModel.summary
                viewModelSummary = viewModel.summary;
            }
            updateRegistration(1, viewModelSummary);
            if (viewModelSummary != null) {
                viewModelSummaryGet = viewModelSummary.get();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            if (viewModel != null) {
                // read viewModel.selectedPackaging
                viewModelSelectedPackaging = viewModel.selectedPackaging;
            }
            updateRegistration(2, viewModelSelectedPackaging);
            if (viewModelSelectedPackaging != null) {
                viewModelSelectedPackagingGet = viewModelSelectedPackaging.get();
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            if (viewModel != null) {
                // read viewModel.selectedCut
                viewModelSelectedCut = viewModel.selectedCut;
            }
            updateRegistration(3, viewModelSelectedCut);
            if (viewModelSelectedCut != null) {
                viewModelSelectedCutGet = viewModelSelectedCut.get();
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.loading;
            }
            updateRegistration(4, viewModelLoading);
            if (viewModelLoading != null) {
                // With a null model or field, viewModelLoadingGet stays false.
                viewModelLoadingGet = viewModelLoading.get();
            }
        }
        // Only a full rebind attaches the listeners. handleClick reads the current model on each
        // tap, so a new model needs no new listener.
        if ((dirtyFlags & 0x40L) != 0) {
            this.destinationsText.setOnClickListener(mCallback1);
            this.packagingText.setOnClickListener(mCallback2);
            this.cutText.setOnClickListener(mCallback3);
        }
        // Views are written after all reads, each under the mask used for its read, so a value is
        // written only when it was read in this pass.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.destinationsText, viewModelSelectedOptionGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.summaryText, viewModelSummaryGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.packagingText, viewModelSelectedPackagingGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.cutText, viewModelSelectedCutGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The loading value, which is false when no model is bound, decides the progress bar's
            // visibility through BindingAdapters.setVisibleOrHidden.
            BindingAdapters.setVisibleOrHidden(this.progress, viewModelLoadingGet, false);
        }
    }

    // callback impls
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Each case reads the model at tap time. With none bound, the tap does nothing.
                com.beltarex.albini.ui.profile.handler.OrdersViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openDestinations();
                }
                break;
            }
            case 2: {
                com.beltarex.albini.ui.profile.handler.OrdersViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openPackaging();
                }
                break;
            }
            case 3: {
                com.beltarex.albini.ui.profile.handler.OrdersViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openCut();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelSelectedOption
        flag 1 (0x2L): viewModelSummary
        flag 2 (0x4L): viewModelSelectedPackaging
        flag 3 (0x8L): viewModelSelectedCut
        flag 4 (0x10L): viewModelLoading
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
