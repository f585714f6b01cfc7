/*
 * Connects a personal-data form to a PersonalDataViewModel in both directions. executeBindings
 * reads five string fields into the edit texts and the loading flag into the progress bar and save
 * button. Inverse listeners copy each edit back into its field, and handleClick forwards
 * save-button clicks to save(). Every change, from setViewModel (0x80), an observed field (its own
 * bit) or invalidateAll (0x100), only ORs a bit into mDirtyFlags under the object's lock.
 * executeBindings then consumes those bits, and listeners are attached only on the 0x100 pass,
 * which the constructor schedules.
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
 * Binds fragment_personal_data to PersonalDataViewModel: the five personal fields are edited two-
 * way, save stores them, and a progress bar replaces the save button while loading or saving.
 */
public class FragmentPersonalDataBindingImpl extends FragmentPersonalDataBinding implements ItemClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index bindings[] in the private constructor: 0 is the root, 1 to 5 the edit
        // texts, 7 the save button and 8 the progress bar, so mapBindings is asked for nine slots
        // to cover index 8.
        sViewsWithIds.put(R.id.firstNameEdit, 1);
        sViewsWithIds.put(R.id.lastNameEdit, 2);
        sViewsWithIds.put(R.id.phoneEdit, 3);
        sViewsWithIds.put(R.id.emailEdit, 4);
        sViewsWithIds.put(R.id.streetEdit, 5);
        sViewsWithIds.put(R.id.saveButton, 7);
        sViewsWithIds.put(R.id.progress, 8);
    }
    // views
    @NonNull
    private final android.widget.EditText firstNameEdit;
    @NonNull
    private final android.widget.EditText lastNameEdit;
    @NonNull
    private final android.widget.EditText phoneEdit;
    @NonNull
    private final android.widget.EditText emailEdit;
    @NonNull
    private final android.widget.EditText streetEdit;
    @NonNull
    private final android.widget.Button saveButton;
    @NonNull
    private final android.widget.ProgressBar progress;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    // Inverse binding: copies the edited value of this.firstNameEdit back into viewModel.firstName.
    private androidx.databinding.InverseBindingListener firstNameEditListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentPersonalDataBindingImpl.this.firstNameEdit);
            com.beltarex.albini.ui.profile.personaldata.PersonalDataViewModel viewModel = FragmentPersonalDataBindingImpl.this.mViewModel;
            // This runs after each text change once setTextWatcher has installed the listener;
            // with no view model or a null field the edit is dropped and nothing is stored.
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
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentPersonalDataBindingImpl.this.lastNameEdit);
            com.beltarex.albini.ui.profile.personaldata.PersonalDataViewModel viewModel = FragmentPersonalDataBindingImpl.this.mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<String> field = viewModel.lastName;
                if (field != null) {
                    field.set(value);
                }
            }
        }
    };
    // Inverse binding: copies the edited value of this.phoneEdit back into viewModel.phone.
    private androidx.databinding.InverseBindingListener phoneEditListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The raw text is stored with no trimming or checks, so an emptied box stores an empty
            // string rather than null.
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentPersonalDataBindingImpl.this.phoneEdit);
            com.beltarex.albini.ui.profile.personaldata.PersonalDataViewModel viewModel = FragmentPersonalDataBindingImpl.this.mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<String> field = viewModel.phone;
                if (field != null) {
                    field.set(value);
                }
            }
        }
    };
    // Inverse binding: copies the edited value of this.emailEdit back into viewModel.email.
    private androidx.databinding.InverseBindingListener emailEditListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Setting the field notifies its observers, this binding among them through slot 3, so
            // each keystroke also marks 0x8 and schedules a rebind of the email text.
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentPersonalDataBindingImpl.this.emailEdit);
            com.beltarex.albini.ui.profile.personaldata.PersonalDataViewModel viewModel = FragmentPersonalDataBindingImpl.this.mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<String> field = viewModel.email;
                if (field != null) {
                    field.set(value);
                }
            }
        }
    };
    // Inverse binding: copies the edited value of this.streetEdit back into viewModel.street.
    private androidx.databinding.InverseBindingListener streetEditListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentPersonalDataBindingImpl.this.streetEdit);
            com.beltarex.albini.ui.profile.personaldata.PersonalDataViewModel viewModel = FragmentPersonalDataBindingImpl.this.mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<String> field = viewModel.street;
                if (field != null) {
                    field.set(value);
                }
            }
        }
    };

    public FragmentPersonalDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentPersonalDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots; the five strings use 0 to 4 and loading uses 6, the
        // same ids passed to updateRegistration and received by onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.coordinatorLayout.setTag(null);
        this.firstNameEdit = (android.widget.EditText) bindings[1];
        this.lastNameEdit = (android.widget.EditText) bindings[2];
        this.phoneEdit = (android.widget.EditText) bindings[3];
        this.emailEdit = (android.widget.EditText) bindings[4];
        this.streetEdit = (android.widget.EditText) bindings[5];
        this.saveButton = (android.widget.Button) bindings[7];
        this.progress = (android.widget.ProgressBar) bindings[8];
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        // This schedules the full pass that installs the click listener and text watchers; until
        // it runs, edits and clicks reach nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 is in every mask used by executeBindings, so this one bit rereads every field
            // and reattaches every listener.
            mDirtyFlags = 0x100L;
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
        // 10 is the viewModel variable id, the same id announced by notifyPropertyChanged in
        // setViewModel; other ids return false.
        if (10 == variableId) {
            setViewModel((com.beltarex.albini.ui.profile.personaldata.PersonalDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.beltarex.albini.ui.profile.personaldata.PersonalDataViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x80 also lies in every field mask, so a new view model re-reads and re-registers
            // all six observables. The inverse listeners read mViewModel at each change and so use
            // the new one with no further wiring.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the slot ids used with updateRegistration; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstName((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelLastName((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelStreet((androidx.databinding.ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.databinding.ObservableField<String> viewModelFirstName, int fieldId) {
        // Only fieldId 0 marks the first-name bit; other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.databinding.ObservableField<String> viewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<String> viewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<String> viewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStreet(androidx.databinding.ObservableField<String> viewModelStreet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock lets a change that arrives mid-pass, such as a
            // keystroke, set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltarex.albini.ui.profile.personaldata.PersonalDataViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableField<String> viewModelFirstName = null;
        String viewModelFirstNameGet = null;
        androidx.databinding.ObservableField<String> viewModelLastName = null;
        String viewModelLastNameGet = null;
        androidx.databinding.ObservableField<String> viewModelPhone = null;
        String viewModelPhoneGet = null;
        androidx.databinding.ObservableField<String> viewModelEmail = null;
        String viewModelEmailGet = null;
        androidx.databinding.ObservableField<String> viewModelStreet = null;
        String viewModelStreetGet = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;

        // Example: typing in the first-name box leaves dirtyFlags at 0x1. 0x1 & 0x181 is nonzero,
        // so only this block and the first-name setText below run, and the other fields are
        // neither read nor written.
        if ((dirtyFlags & 0x181L) != 0) {
            if (viewModel != null) {
                // read viewModel.firstName
                viewModelFirstName = viewModel.firstName;
            }
            // Registering the current field, or null, moves slot 0 off any observable from a
            // previous view model, so an old model's changes stop marking this binding dirty.
            updateRegistration(0, viewModelFirstName);
            if (viewModelFirstName != null) {
                viewModelFirstNameGet = viewModelFirstName.get();
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {
            if (viewModel != null) {
                // read viewModel.lastName
                viewModelLastName = viewModel.lastName;
            }
            updateRegistration(1, viewModelLastName);
            if (viewModelLastName != null) {
                viewModelLastNameGet = viewModelLastName.get();
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {
            if (viewModel != null) {
                // read viewModel.phone
                viewModelPhone = viewModel.phone;
            }
            updateRegistration(2, viewModelPhone);
            if (viewModelPhone != null) {
                viewModelPhoneGet = viewModelPhone.get();
            }
        }
        if ((dirtyFlags & 0x188L) != 0) {
            if (viewModel != null) {
                // read viewModel.email
                viewModelEmail = viewModel.email;
            }
            updateRegistration(3, viewModelEmail);
            if (viewModelEmail != null) {
                viewModelEmailGet = viewModelEmail.get();
            }
        }
        if ((dirtyFlags & 0x190L) != 0) {
            if (viewModel != null) {
                // read viewModel.street
                viewModelStreet = viewModel.street;
            }
            updateRegistration(4, viewModelStreet);
            if (viewModelStreet != null) {
                viewModelStreetGet = viewModelStreet.get();
            }
        }
        // 0x1c0 is loading (0x40) plus viewModel and full invalidate; the value read here feeds
        // both the progress bar and the save button.
        if ((dirtyFlags & 0x1c0L) != 0) {
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.loading;
            }
            updateRegistration(6, viewModelLoading);
            if (viewModelLoading != null) {
                viewModelLoadingGet = viewModelLoading.get();
            }
        }
        // Reached only on a full invalidate (0x100): the click listener and the five text watchers
        // are installed here once, not on every field change.
        if ((dirtyFlags & 0x100L) != 0) {
            this.saveButton.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameEdit, null, null, null, firstNameEditListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameEdit, null, null, null, lastNameEditListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneEditListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, null, null, emailEditListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.streetEdit, null, null, null, streetEditListener);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is already equal. The
        // round trip from typing, through the inverse listener and the field's bit, back to here
        // therefore does not reset the text or the cursor.
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.firstNameEdit, viewModelFirstNameGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.lastNameEdit, viewModelLastNameGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.emailEdit, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.streetEdit, viewModelStreetGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // The progress bar gets the loading value and the save button its negation, so exactly
            // one of the two is passed true in each pass.
            BindingAdapters.setVisibleOrHidden(this.progress, viewModelLoadingGet, false);
            BindingAdapters.setVisibleOrHidden(this.saveButton, !viewModelLoadingGet, false);
        }
    }

    // callback impls
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to ItemClickListener in the constructor; 1 is the only one this
        // binding creates.
        switch (sourceId) {
            case 1: {
                com.beltarex.albini.ui.profile.personaldata.PersonalDataViewModel viewModel = this.mViewModel;
                // With no view model set, a click does nothing.
                if (viewModel != null) {
                    viewModel.save();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelFirstName
        flag 1 (0x2L): viewModelLastName
        flag 2 (0x4L): viewModelPhone
        flag 3 (0x8L): viewModelEmail
        flag 4 (0x10L): viewModelStreet
        flag 6 (0x40L): viewModelLoading
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
