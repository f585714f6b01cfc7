/*
 * Binds an email entry form to an EmailViewModel. The EditText text is two-way with
 * viewModel.email, the TextInputLayout shows viewModel.emailError, and taps on the clear image and
 * the submit button call goBack and submitEmail. Observable callbacks, setViewModel and
 * invalidateAll set bits in mDirtyFlags under a lock. executeBindings snapshots and clears those
 * bits and re-reads only the fields whose masks are hit. Typing runs emailWatcher, which stores
 * the text into email; that marks bit 0x1, and the next pass writes email back into the EditText.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.albini.ui.signup.email.EmailViewModel;
import com.google.android.material.textfield.TextInputLayout;

public class SignupFormBinding extends EmailBinding implements ItemClickListener.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ImageView clearButtonImage;
    @NonNull
    private final EditText inputEditText;
    @NonNull
    private final TextInputLayout inputLayout;
    @NonNull
    private final Button submitButton;
    /**
     * Called by the TextWatcher installed in the full-rebind pass on each text change; copies the
     * EditText content into viewModel.email.
     */
    private InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String futuramaLanguageData = TextViewBindingAdapter.getTextString(inputEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelEmail1 = false;
            // viewModel.email
            ObservableField<String> email = null;
            // viewModel
            EmailViewModel viewModel1 = viewModel;


            // With no view model or no email field, the typed text is not stored and no rebind
            // follows.
            viewModelJavaLangObjectNull = (viewModel1) != (null);
            if (viewModelJavaLangObjectNull) {


                email = viewModel1.email;

                viewModelEmail1 = (email) != (null);
                if (viewModelEmail1) {




                    // Setting email notifies slot 0, which sets bit 0x1 and schedules a pass that
                    // writes this value back into the EditText.
                    email.set(futuramaLanguageData);
                }
            }
        }
    };
    /**
     * Bits: 0x1 means email changed (slot 0), 0x2 emailError changed (slot 1), 0x4 a new view
     * model, 0x8 a full rebind. The all-ones start is replaced by 0x8 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // OnClickListeners
    private final View.OnClickListener onClearClick;
    private final View.OnClickListener onSubmitClick;

    public SignupFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SignupFormBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // 2 observable slots are used, 0 for email and 1 for emailError. The CoordinatorLayout at
        // index 0 goes to the base constructor.
        super(bindingComponent, root, 2
                , (CoordinatorLayout) bindings[0]
                );
        this.coordinatorLayout.setTag(null);
        this.clearButtonImage = (ImageView) bindings[1];
        this.clearButtonImage.setTag(null);
        this.inputEditText = (EditText) bindings[3];
        this.inputEditText.setTag(null);
        this.inputLayout = (TextInputLayout) bindings[2];
        this.inputLayout.setTag(null);
        this.submitButton = (Button) bindings[4];
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        this.onClearClick = new ItemClickListener(this, 1);
        this.onSubmitClick = new ItemClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Slot 1 holds viewModel.emailError. Its change sets bit 0x2, which refreshes the
     * TextInputLayout error.
     */
    private boolean onChangeConfirmObservable(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 holds viewModel.email. Its change sets bit 0x1, which refreshes the EditText text.
     */
    private boolean onChangeEmailObservable(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both field masks, 0xd and 0xe, so a full rebind re-reads email and
            // emailError and also reattaches the listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeEmailObservable((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeConfirmObservable((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 10 is the view model's variable id; any other id returns false.
        if (10 == variableId) {
            setViewModel((EmailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EmailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 is in both field masks, so the next pass reads from the new view model and moves
            // both registrations to its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        EmailViewModel viewModel1 = viewModel;
        // viewModel.email.get()
        String viewModelEmailGet = null;
        // viewModel.emailError.get()
        String viewModelEmailErrorGet = null;
        // viewModel.email
        ObservableField<String> viewModelEmail = null;
        // viewModel.emailError
        ObservableField<String> viewModelEmailError = null;


        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8|0x4|0x1: full rebind, new view model or email change. Example: a typed
            // character leaves dirtyFlags at 0x1, so only this read and the setText at the end
            // run.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel1 != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel1.email;
                    }
                    updateRegistration(0, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            // 0xe is 0x8|0x4|0x2: full rebind, new view model or emailError change.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel1 != null) {
                        // read viewModel.emailError
                        viewModelEmailError = viewModel1.emailError;
                    }
                    updateRegistration(1, viewModelEmailError);


                    if (viewModelEmailError != null) {
                        // read viewModel.emailError.get()
                        viewModelEmailErrorGet = viewModelEmailError.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full rebind. setTextWatcher with null before, on and after callbacks
            // installs a watcher that calls emailWatcher when the text changes.
            this.clearButtonImage.setOnClickListener(this.onClearClick);
            TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, this.emailWatcher);
            this.submitButton.setOnClickListener(this.onSubmitClick);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null error, whether from a null view model, a null field or a null value, is
            // passed straight to setError.
            this.inputLayout.setError(viewModelEmailErrorGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.inputEditText, viewModelEmailGet);
        }
    }

    /**
     * Each case ignores the tap when viewModel is null; ids other than 1 and 2 do nothing.
     */
    @Override
    public final void handleClick(int id, View view) {
        switch (id) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel.goBack();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.submitEmail();
                }
                break;
            }
        }
    }
}
