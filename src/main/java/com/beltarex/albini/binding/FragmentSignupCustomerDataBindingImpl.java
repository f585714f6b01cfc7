/*
 * Keeps the customer data sign-up screen in step with a DetailsViewModel. First and last name flow
 * both ways between two text fields and the model's observable fields, the two error texts flow
 * one way onto the surrounding layouts, and the submit and back buttons call into the model.
 * setViewModel, a registered observable firing through onFieldChange, or invalidateAll each record
 * pending work as bits in mDirtyFlags. executeBindings later takes and clears those bits and
 * touches only the views they select, while the inverse listeners carry the user's typing back
 * into the same fields it reads.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.fabricbutler.R;

/**
 * Binds fragment_signup_customer_data to DetailsViewModel: first and last name edited two-way with
 * their errors, continue and back.
 */
public class FragmentSignupCustomerDataBindingImpl extends FragmentSignupCustomerDataBinding implements ItemClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
        // layout cast below, so these indices run 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.passwordLayout, 1);
        sViewsWithIds.put(R.id.firstNameEdit, 2);
        sViewsWithIds.put(R.id.confirmLayout, 3);
        sViewsWithIds.put(R.id.lastNameEdit, 4);
        sViewsWithIds.put(R.id.submitButton, 5);
        sViewsWithIds.put(R.id.backButton, 6);
    }
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText firstNameEdit;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText lastNameEdit;
    @NonNull
    private final android.widget.Button submitButton;
    @NonNull
    private final android.widget.Button backButton;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    // Inverse binding: copies the edited value of this.firstNameEdit back into viewModel.firstName.
    private androidx.databinding.InverseBindingListener firstNameEditListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each edit of firstNameEdit through the watcher installed in executeBindings.
            // Setting the field marks bit 0x1 and schedules a rebind, where
            // TextViewBindingAdapter.setText leaves the text alone because its content already
            // matches. With no view model or no firstName field, the edit is dropped.
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentSignupCustomerDataBindingImpl.this.firstNameEdit);
            com.beltarex.albini.ui.signup.details.DetailsViewModel viewModel = FragmentSignupCustomerDataBindingImpl.this.mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<String> field = viewModel.firstName;
                if (field != null) {
                    field.set(value);
                }
            }
        }
    };
    // Inverse binding: copies the edited value of this.lastNameEdit back into viewModel.lastName.
    private androidx.databinding.InverseBindingListener lastNameEditListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same round trip as for the first name, but it writes lastName and raises bit 0x4.
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentSignupCustomerDataBindingImpl.this.lastNameEdit);
            com.beltarex.albini.ui.signup.details.DetailsViewModel viewModel = FragmentSignupCustomerDataBindingImpl.this.mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<String> field = viewModel.lastName;
                if (field != null) {
                    field.set(value);
                }
            }
        }
    };

    public FragmentSignupCustomerDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at index 0 plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentSignupCustomerDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observables this binding can register, one per local field id 0 to 3
        // used by updateRegistration and onFieldChange. The root and the TextInputLayouts at slots
        // 3 and 1 are handed to the parent class.
        super(bindingComponent, root, 4
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        this.coordinatorLayout.setTag(null);
        this.firstNameEdit = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.lastNameEdit = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.submitButton = (android.widget.Button) bindings[5];
        this.backButton = (android.widget.Button) bindings[6];
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        // This listener and the one above carry the sourceId that handleClick switches on: 1
        // submits the details and 2 goes back.
        mCallback2 = new ItemClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with only the full-refresh bit. That
        // bit still matches every mask in executeBindings, so the first pass wires the listeners
        // and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the only bit that installs the click listeners and text watchers. It is part
            // of every other mask, so all views are refreshed as well.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 10 is the id of the viewModel variable. Any other id is refused with false, so the
        // caller knows nothing was set.
        if (10 == variableId) {
            setViewModel((com.beltarex.albini.ui.signup.details.DetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.beltarex.albini.ui.signup.details.DetailsViewModel viewModel) {
        // Bit 0x10 matches the four field masks but not the listener block. A new view model
        // therefore rereads and re-registers every field without reinstalling listeners, and null
        // makes the next pass unregister all fields and clear the views.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 firstName, 1 firstNameError, 2
        // lastName, 3 lastNameError. An unknown index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstName((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelFirstNameError((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelLastName((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelLastNameError((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.databinding.ObservableField<String> viewModelFirstName, int fieldId) {
        // fieldId 0 is what ObservableField.set reports for a whole-value change. Returning true
        // lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstNameError(androidx.databinding.ObservableField<String> viewModelFirstNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.databinding.ObservableField<String> viewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastNameError(androidx.databinding.ObservableField<String> viewModelLastNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and zeroed under the same lock the setters use. A change arriving
        // during this pass therefore sets fresh bits and causes another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltarex.albini.ui.signup.details.DetailsViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableField<String> viewModelFirstName = null;
        String viewModelFirstNameGet = null;
        androidx.databinding.ObservableField<String> viewModelFirstNameError = null;
        String viewModelFirstNameErrorGet = null;
        androidx.databinding.ObservableField<String> viewModelLastName = null;
        String viewModelLastNameGet = null;
        androidx.databinding.ObservableField<String> viewModelLastNameError = null;
        String viewModelLastNameErrorGet = null;

        // 0x31 covers firstName itself (0x1), a new view model (0x10) and a full refresh (0x20).
        // Example: after setViewModel the flags are 0x10, so 0x10 & 0x31 is non-zero and this
        // block runs, while the 0x20 block below does not.
        if ((dirtyFlags & 0x31L) != 0) {
            if (viewModel != null) {
                // read viewModel.firstName
                viewModelFirstName = viewModel.firstName;
            }
            // Registering under index 0 moves the listener to the current field. With null it
            // drops the old registration, so a replaced view model stops triggering rebinds.
            updateRegistration(0, viewModelFirstName);
            if (viewModelFirstName != null) {
                viewModelFirstNameGet = viewModelFirstName.get();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            if (viewModel != null) {
                // read viewModel.firstNameError
                viewModelFirstNameError = viewModel.firstNameError;
            }
            updateRegistration(1, viewModelFirstNameError);
            if (viewModelFirstNameError != null) {
                viewModelFirstNameErrorGet = viewModelFirstNameError.get();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            if (viewModel != null) {
                // read viewModel.lastName
                viewModelLastName = viewModel.lastName;
            }
            updateRegistration(2, viewModelLastName);
            if (viewModelLastName != null) {
                viewModelLastNameGet = viewModelLastName.get();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            if (viewModel != null) {
                // read viewModel.lastNameError
                viewModelLastNameError = viewModel.lastNameError;
            }
            updateRegistration(3, viewModelLastNameError);
            if (viewModelLastNameError != null) {
                viewModelLastNameErrorGet = viewModelLastNameError.get();
            }
        }
        // Only on a full refresh are the click listeners and watchers installed; later passes keep
        // them.
        if ((dirtyFlags & 0x20L) != 0) {
            this.submitButton.setOnClickListener(mCallback1);
            this.backButton.setOnClickListener(mCallback2);
            // The three null hooks stay empty, so only the inverse listener is attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameEdit, null, null, null, firstNameEditListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameEdit, null, null, null, lastNameEditListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.firstNameEdit, viewModelFirstNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The first name's error is shown on passwordLayout, and a null value clears the
            // error.
            this.passwordLayout.setError(viewModelFirstNameErrorGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.lastNameEdit, viewModelLastNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The last name's error is shown on confirmLayout.
            this.confirmLayout.setError(viewModelLastNameErrorGet);
        }
    }

    // callback impls
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // Clicks do nothing when no view model is bound.
        switch (sourceId) {
            case 1: {
                com.beltarex.albini.ui.signup.details.DetailsViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.submitDetails();
                }
                break;
            }
            case 2: {
                com.beltarex.albini.ui.signup.details.DetailsViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.goBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelFirstName
        flag 1 (0x2L): viewModelFirstNameError
        flag 2 (0x4L): viewModelLastName
        flag 3 (0x8L): viewModelLastNameError
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
