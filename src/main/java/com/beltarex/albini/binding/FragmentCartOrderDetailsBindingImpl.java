/*
 * Binds the checkout summary layout to a CheckoutViewModel. Four observable strings fill the
 * total, address, packaging and payment texts, one flag enables the confirm button, and a loading
 * flag switches between the button and the progress bar. Clicks reach handleClick with source ids
 * 1 to 3, which call openDestinations, openPackaging or confirm. Observable changes set dirty bits
 * 0x1 to 0x20, setViewModel sets 0x40 and invalidateAll sets 0x80. executeBindings takes and
 * clears the mask, re-reads and re-registers each affected observable, then updates only the views
 * those bits cover.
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
 * Binds fragment_cart_order_details to CheckoutViewModel: the order total, the chosen address and
 * packaging (each opens its picker), the payment, and the confirm button, enabled when the order
 * can be confirmed and replaced by a progress bar while it is sent.
 */
public class FragmentCartOrderDetailsBindingImpl extends FragmentCartOrderDetailsBinding implements ItemClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot mapBindings fills for that id; slot 0 is the root, so there are
        // seven slots in total.
        sViewsWithIds.put(R.id.totalText, 1);
        sViewsWithIds.put(R.id.addressText, 2);
        sViewsWithIds.put(R.id.packagingText, 3);
        sViewsWithIds.put(R.id.paymentText, 4);
        sViewsWithIds.put(R.id.confirmButton, 5);
        sViewsWithIds.put(R.id.progress, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView totalText;
    @NonNull
    private final android.widget.TextView addressText;
    @NonNull
    private final android.widget.TextView packagingText;
    @NonNull
    private final android.widget.TextView paymentText;
    @NonNull
    private final android.widget.Button confirmButton;
    @NonNull
    private final android.widget.ProgressBar progress;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback3;

    public FragmentCartOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 must match the slot count above; each slot index is the one cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentCartOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local fields, one per observable registered with ids 0 to 5 in executeBindings and
        // dispatched in onFieldChange.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag data binding used to find the root view, leaving it free for other use.
        this.mboundView0.setTag(null);
        this.totalText = (android.widget.TextView) bindings[1];
        this.addressText = (android.widget.TextView) bindings[2];
        this.packagingText = (android.widget.TextView) bindings[3];
        this.paymentText = (android.widget.TextView) bindings[4];
        this.confirmButton = (android.widget.Button) bindings[5];
        this.progress = (android.widget.ProgressBar) bindings[6];
        // Ties the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        mCallback2 = new ItemClickListener(this, 2);
        mCallback3 = new ItemClickListener(this, 3);
        // Sets the full-invalidate bit so the first pass reads every field and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed: every mask tested in executeBindings includes 0x80, so this one
            // bit forces all steps.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including the initial all-ones value before the constructor's
        // invalidateAll replaces it.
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
        // 10 is the id used for viewModel in notifyPropertyChanged below; any other id returns
        // false so the caller knows nothing was set.
        if (10 == variableId) {
            setViewModel((com.beltarex.albini.ui.cart.steps.CheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.beltarex.albini.ui.cart.steps.CheckoutViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x40 is part of every field mask, so a new model makes each observable be re-read
            // and re-registered.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        // Schedules executeBindings rather than running it now, so several changes can be applied
        // in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration for that observable; the casts hold
        // only while those ids and types stay aligned.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelAddressText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPackagingText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelPaymentText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelCanConfirm((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalText(androidx.databinding.ObservableField<String> viewModelTotalText, int fieldId) {
        // fieldId 0 is the id for a change to the whole observable, which is what its set reports;
        // other ids leave the mask untouched and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressText(androidx.databinding.ObservableField<String> viewModelAddressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPackagingText(androidx.databinding.ObservableField<String> viewModelPackagingText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentText(androidx.databinding.ObservableField<String> viewModelPaymentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the text handlers, setting 0x10 so the confirm button's enabled state is
     * recomputed.
     */
    private boolean onChangeViewModelCanConfirm(androidx.databinding.ObservableBoolean viewModelCanConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, which drives both the progress bar and the confirm button's visibility.
     */
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change arriving while binding sets new bits and
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local so every step in this pass uses the same model even
        // if setViewModel runs meanwhile.
        com.beltarex.albini.ui.cart.steps.CheckoutViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<String> viewModelTotalText = null;
        String viewModelTotalTextGet = null;
        androidx.databinding.ObservableField<String> viewModelAddressText = null;
        String viewModelAddressTextGet = null;
        androidx.databinding.ObservableField<String> viewModelPackagingText = null;
        String viewModelPackagingTextGet = null;
        androidx.databinding.ObservableField<String> viewModelPaymentText = null;
        String viewModelPaymentTextGet = null;
        androidx.databinding.ObservableBoolean viewModelCanConfirm = null;
        boolean viewModelCanConfirmGet = false;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;

        // 0xc1 is 0x80 (full invalidate) plus 0x40 (new model) plus 0x1 (totalText changed). For
        // example, after only addressText changes the mask is 0x2, so this step and its setText
        // are skipped.
        if ((dirtyFlags & 0xc1L) != 0) {
            if (viewModel != null) {
                // read viewModel.totalText
                viewModelTotalText = viewModel.totalText;
            }
            // Moves the change listener to the current observable; with no model, null is passed,
            // which drops the old registration, and the text below is set to null.
            updateRegistration(0, viewModelTotalText);
            if (viewModelTotalText != null) {
                viewModelTotalTextGet = viewModelTotalText.get();
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            if (viewModel != null) {
                // read viewModel.addressText
                viewModelAddressText = viewModel.addressText;
            }
            updateRegistration(1, viewModelAddressText);
            if (viewModelAddressText != null) {
                viewModelAddressTextGet = viewModelAddressText.get();
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            if (viewModel != null) {
                // read viewModel.packagingText
                viewModelPackagingText = viewModel.packagingText;
            }
            updateRegistration(2, viewModelPackagingText);
            if (viewModelPackagingText != null) {
                viewModelPackagingTextGet = viewModelPackagingText.get();
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            if (viewModel != null) {
                // read viewModel.paymentText
                viewModelPaymentText = viewModel.paymentText;
            }
            updateRegistration(3, viewModelPaymentText);
            if (viewModelPaymentText != null) {
                viewModelPaymentTextGet = viewModelPaymentText.get();
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            if (viewModel != null) {
                // read viewModel.canConfirm
                viewModelCanConfirm = viewModel.canConfirm;
            }
            updateRegistration(4, viewModelCanConfirm);
            if (viewModelCanConfirm != null) {
                viewModelCanConfirmGet = viewModelCanConfirm.get();
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.loading;
            }
            updateRegistration(5, viewModelLoading);
            if (viewModelLoading != null) {
                viewModelLoadingGet = viewModelLoading.get();
            }
        }
        // Runs only on a full invalidate: the listeners never change, and handleClick reads the
        // current model at click time, so a new model needs no re-attach.
        if ((dirtyFlags & 0x80L) != 0) {
            this.addressText.setOnClickListener(mCallback1);
            this.packagingText.setOnClickListener(mCallback2);
            this.confirmButton.setOnClickListener(mCallback3);
        }
        // View updates follow all reads, each guarded by the same mask as its read, so a value is
        // written only when it was read in this pass.
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.totalText, viewModelTotalTextGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, viewModelAddressTextGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.packagingText, viewModelPackagingTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.paymentText, viewModelPaymentTextGet);
        }
        // With no model or a null canConfirm, the default false is passed, disabling the button.
        if ((dirtyFlags & 0xd0L) != 0) {
            this.confirmButton.setEnabled(viewModelCanConfirmGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // The progress bar takes loading and the confirm button its negation, so the two
            // always receive opposite values; the third argument is false in both calls.
            BindingAdapters.setVisibleOrHidden(this.progress, viewModelLoadingGet, false);
            BindingAdapters.setVisibleOrHidden(this.confirmButton, !viewModelLoadingGet, false);
        }
    }

    // callback impls
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // Each case reads the model at click time; a click while none is bound does nothing.
        switch (sourceId) {
            case 1: {
                com.beltarex.albini.ui.cart.steps.CheckoutViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openDestinations();
                }
                break;
            }
            case 2: {
                com.beltarex.albini.ui.cart.steps.CheckoutViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openPackaging();
                }
                break;
            }
            case 3: {
                com.beltarex.albini.ui.cart.steps.CheckoutViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.confirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelTotalText
        flag 1 (0x2L): viewModelAddressText
        flag 2 (0x4L): viewModelPackagingText
        flag 3 (0x8L): viewModelPaymentText
        flag 4 (0x10L): viewModelCanConfirm
        flag 5 (0x20L): viewModelLoading
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
