/*
 * Binds the tailor code screen to a signup ProfileViewModel. The text in nicknameEdit and the
 * model's nickname field are kept in step both ways, and the submit and back buttons call
 * submitProfile and goBack. setViewModel, a nickname change reported through onFieldChange, or
 * invalidateAll each set a bit in mDirtyFlags. executeBindings then reads and clears those bits
 * and updates only what they select.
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
 * Binds fragment_signup_tailor_code to the signup ProfileViewModel: the tailor code edited two-
 * way, continue and back.
 */
public class FragmentSignupTailorCodeBinding extends SignupTailorCodeBinding implements ItemClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These are slots 1 to 4 of the array mapBindings fills; slot 0 is the root, giving 5
        // entries.
        sViewsWithIds.put(R.id.nicknameLayout, 1);
        sViewsWithIds.put(R.id.nicknameEdit, 2);
        sViewsWithIds.put(R.id.submitButton, 3);
        sViewsWithIds.put(R.id.backButton, 4);
    }
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText nicknameEdit;
    @NonNull
    private final android.widget.Button submitButton;
    @NonNull
    private final android.widget.Button backButton;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    // Inverse binding: copies the edited value of this.nicknameEdit back into viewModel.nickname.
    private androidx.databinding.InverseBindingListener nicknameEditListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Fired by the text watcher on each edit of nicknameEdit. Setting nickname marks bit
            // 0x1 and schedules a rebind, in which setText leaves the text alone because it
            // already matches. The edit is dropped when there is no view model or nickname field.
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentSignupTailorCodeBinding.this.nicknameEdit);
            com.beltarex.albini.ui.signup.profile.ProfileViewModel viewModel = FragmentSignupTailorCodeBinding.this.mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<String> field = viewModel.nickname;
                if (field != null) {
                    field.set(value);
                }
            }
        }
    };

    public FragmentSignupTailorCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentSignupTailorCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observables this binding registers: only nickname, under local field
        // id 0.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.root.setTag(null);
        this.nicknameEdit = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.submitButton = (android.widget.Button) bindings[3];
        this.backButton = (android.widget.Button) bindings[4];
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        // This listener and the one above give handleClick its sourceId: 1 submits the profile and
        // 2 goes back.
        mCallback2 = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-refresh bit and the only one that installs the click listeners and
            // the watcher. It is also part of the 0x7 mask, so nickname is reread too.
            mDirtyFlags = 0x4L;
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
            setViewModel((com.beltarex.albini.ui.signup.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.beltarex.albini.ui.signup.profile.ProfileViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 lies in the 0x7 mask but not in the 0x4 listener block, so a new view model only
            // rereads and re-registers nickname.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNickname((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNickname(androidx.databinding.ObservableField<String> viewModelNickname, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports. Returning true
        // lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are swapped out under the lock, so a change arriving mid-pass sets new bits
            // and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltarex.albini.ui.signup.profile.ProfileViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableField<String> viewModelNickname = null;
        String viewModelNicknameGet = null;

        // 0x7 means nickname changed (0x1), a new view model (0x2) or a full refresh (0x4).
        // Example: after setViewModel(null) the flags are 0x2; nickname stays null, index 0 is
        // unregistered and the edit field receives null text.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.nickname
                viewModelNickname = viewModel.nickname;
            }
            updateRegistration(0, viewModelNickname);
            if (viewModelNickname != null) {
                viewModelNicknameGet = viewModelNickname.get();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.submitButton.setOnClickListener(mCallback1);
            this.backButton.setOnClickListener(mCallback2);
            // Only the inverse listener is attached; the three null text hooks stay empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nicknameEdit, null, null, null, nicknameEditListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.nicknameEdit, viewModelNicknameGet);
        }
    }

    // callback impls
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Clicks do nothing when no view model is bound.
                com.beltarex.albini.ui.signup.profile.ProfileViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.submitProfile();
                }
                break;
            }
            case 2: {
                com.beltarex.albini.ui.signup.profile.ProfileViewModel viewModel = this.mViewModel;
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
        flag 0 (0x1L): viewModelNickname
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
