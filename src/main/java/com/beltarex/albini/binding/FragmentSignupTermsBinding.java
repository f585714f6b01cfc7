/*
 * Binds the sign-up terms screen to a TermsViewModel. Two check boxes mirror the model's name and
 * accepted booleans both ways, and accepted also enables the submit button. loading is passed to
 * the progress bar and its negation to the submit button, and three clickable views call submit,
 * goBack and openPrivacyPolicy. setViewModel, onFieldChange and invalidateAll set bits in
 * mDirtyFlags, and executeBindings consumes them, touching only the views those bits select.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.beltarex.albini.bindings.BindingAdapters;
import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.albini.ui.signup.terms.TermsViewModel;
import com.beltarex.fabricbutler.R;

/**
 * Binds fragment_signup_terms to TermsViewModel: the newsletter and privacy check boxes edited
 * two-way, the privacy policy link, sign up (enabled once the privacy policy is accepted, replaced
 * by a progress bar while signing up) and back.
 */
public class FragmentSignupTermsBinding extends TermsBinding implements ItemClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 6 in the array mapBindings fills; index 0 is the root LinearLayout, giving
        // 7 entries.
        sViewsWithIds.put(R.id.newsletterCheck, 1);
        sViewsWithIds.put(R.id.privacyCheck, 2);
        sViewsWithIds.put(R.id.privacyLink, 3);
        sViewsWithIds.put(R.id.submitButton, 4);
        sViewsWithIds.put(R.id.backButton, 5);
        sViewsWithIds.put(R.id.progress, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox newsletterCheck;
    @NonNull
    private final android.widget.CheckBox privacyCheck;
    @NonNull
    private final android.widget.TextView privacyLink;
    @NonNull
    private final android.widget.Button submitButton;
    @NonNull
    private final android.widget.Button backButton;
    @NonNull
    private final android.widget.ProgressBar progress;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback3;
    // Inverse binding: copies the edited value of this.newsletterCheck back into viewModel.name.
    private androidx.databinding.InverseBindingListener newsletterCheckListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Called by the checked-change listener set in executeBindings. Writing the state into
            // viewModel.name marks bit 0x1 and triggers a rebind, whose setChecked changes nothing
            // because the box already has that state. Nothing happens without a view model or
            // field.
            boolean value = FragmentSignupTermsBinding.this.newsletterCheck.isChecked();
            com.beltarex.albini.ui.signup.terms.TermsViewModel viewModel = FragmentSignupTermsBinding.this.viewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableBoolean field = viewModel.name;
                if (field != null) {
                    field.set(value);
                }
            }
        }
    };
    // Inverse binding: copies the edited value of this.privacyCheck back into viewModel.accepted.
    private androidx.databinding.InverseBindingListener privacyCheckListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path for privacyCheck into accepted, raising bit 0x2. That bit also reaches
            // submitButton.setEnabled, so ticking the box enables submit on the next pass.
            boolean value = FragmentSignupTermsBinding.this.privacyCheck.isChecked();
            com.beltarex.albini.ui.signup.terms.TermsViewModel viewModel = FragmentSignupTermsBinding.this.viewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableBoolean field = viewModel.accepted;
                if (field != null) {
                    field.set(value);
                }
            }
        }
    };

    public FragmentSignupTermsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentSignupTermsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observables are registered: name, accepted and loading under local ids 0, 1 and 2. No
        // view is handed to the parent; this class keeps them all.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newsletterCheck = (android.widget.CheckBox) bindings[1];
        this.privacyCheck = (android.widget.CheckBox) bindings[2];
        this.privacyLink = (android.widget.TextView) bindings[3];
        this.submitButton = (android.widget.Button) bindings[4];
        this.backButton = (android.widget.Button) bindings[5];
        this.progress = (android.widget.ProgressBar) bindings[6];
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        // Together with the listeners around it, these give handleClick its sourceId: 1 submit, 2
        // back, 3 the privacy policy link.
        mCallback2 = new ItemClickListener(this, 2);
        mCallback3 = new ItemClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-refresh bit and the only one that wires the click and check
            // listeners. It is part of every mask, so all views refresh as well.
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
        // 10 is the viewModel variable id; any other id returns false.
        if (10 == variableId) {
            setViewModel((com.beltarex.albini.ui.signup.terms.TermsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.beltarex.albini.ui.signup.terms.TermsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 falls in masks 0x19, 0x1a and 0x1c but not in the 0x10 listener block. A new or
            // null view model therefore rereads and re-registers all three booleans without
            // rewiring listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateRegistration: 0 name, 1 accepted, 2
        // loading.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAccepted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableBoolean viewModelName, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableBoolean.set reports. Returning true
        // lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccepted(androidx.databinding.ObservableBoolean viewModelAccepted, int fieldId) {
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
        // The bits are swapped out under the lock, so changes during the pass set fresh bits and
        // cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltarex.albini.ui.signup.terms.TermsViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelName = null;
        // These false defaults reach the views when there is no view model or a field is null:
        // both boxes unchecked, submit disabled, and loading passed as false.
        boolean viewModelNameGet = false;
        androidx.databinding.ObservableBoolean viewModelAccepted = null;
        boolean viewModelAcceptedGet = false;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;

        // 0x19 means name (0x1), a new view model (0x8) or a full refresh (0x10).
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.name
                viewModelName = viewModel.name;
            }
            updateRegistration(0, viewModelName);
            if (viewModelName != null) {
                viewModelNameGet = viewModelName.get();
            }
        }
        // 0x1a means accepted (0x2), a new view model or a full refresh. Example: ticking the
        // privacy box sets only 0x2, so just this block and its output below run.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                // read viewModel.accepted
                viewModelAccepted = viewModel.accepted;
            }
            updateRegistration(1, viewModelAccepted);
            if (viewModelAccepted != null) {
                viewModelAcceptedGet = viewModelAccepted.get();
            }
        }
        // 0x1c means loading (0x4), a new view model or a full refresh.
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
        if ((dirtyFlags & 0x10L) != 0) {
            this.submitButton.setOnClickListener(mCallback1);
            this.backButton.setOnClickListener(mCallback2);
            this.privacyLink.setOnClickListener(mCallback3);
            // The null leaves no other checked-change listener, so only the inverse listener is
            // attached.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.newsletterCheck, null, newsletterCheckListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.privacyCheck, null, privacyCheckListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.newsletterCheck, viewModelNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.privacyCheck, viewModelAcceptedGet);
            // Submit is enabled exactly when the model's accepted value is true.
            this.submitButton.setEnabled(viewModelAcceptedGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // progress receives loading and submitButton its negation, so the two always receive
            // opposite values, each with false as the third argument.
            BindingAdapters.setVisibleOrHidden(this.progress, viewModelLoadingGet, false);
            BindingAdapters.setVisibleOrHidden(this.submitButton, !viewModelLoadingGet, false);
        }
    }

    // callback impls
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // Each case does nothing when no view model is bound.
        switch (sourceId) {
            case 1: {
                com.beltarex.albini.ui.signup.terms.TermsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.submit();
                }
                break;
            }
            case 2: {
                com.beltarex.albini.ui.signup.terms.TermsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.goBack();
                }
                break;
            }
            case 3: {
                com.beltarex.albini.ui.signup.terms.TermsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openPrivacyPolicy();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelName
        flag 1 (0x2L): viewModelAccepted
        flag 2 (0x4L): viewModelLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
