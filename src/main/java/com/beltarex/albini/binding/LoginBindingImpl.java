/*
 * Connects the login form's views to a LoginViewModel in both directions. Five presenter fields
 * (username, usernameError, passwordError, loading, password) sit in observer slots 0 to 4. A
 * change sets a bit in mDirtyFlags, and executeBindings pushes current values into the two
 * EditTexts, the two TextInputLayout errors and the progress overlay. The two
 * InverseBindingListeners copy typed text back into username and password, and four click
 * listeners route taps through handleClick to presenter methods. The constructor's invalidateAll
 * makes the first executeBindings attach the listeners and watchers.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.albini.ui.login.form.LoginViewModel;
import com.google.android.material.textfield.TextInputLayout;

public class LoginBindingImpl extends LoginBinding2 implements ItemClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.ImageView togglePasswordView;

    @NonNull
    private final android.widget.EditText emailField;

    @NonNull
    private final android.widget.EditText passwordField;

    @NonNull
    private final android.widget.Button loginButton;

    @NonNull
    private final android.widget.Button registerButton;

    @NonNull
    private final android.widget.Button forgotButton;

    private final android.widget.FrameLayout progressContainer;

    /**
     * Each of the four click listeners is an ItemClickListener built with this binding and an id
     * from 1 to 4. handleClick switches on that id, so the id chosen in the constructor decides
     * which presenter method a button reaches.
     */
    private final android.view.View.OnClickListener forgotClickListener;

    private final android.view.View.OnClickListener loginClickListener;

    private final android.view.View.OnClickListener registerClickListener;

    private final android.view.View.OnClickListener toggleClickListener;

    /**
     * Reads emailField's current text and stores it in presenter.username, doing nothing while the
     * presenter or its username field is null. Setting username fires slot 0, which sets bit 0x1
     * and leads executeBindings to write the same text back. The library's setText leaves an
     * EditText alone when its text already matches, which ends the round-trip.
     */
    private androidx.databinding.InverseBindingListener emailTextWatcher = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {

            String emailFieldContent = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LoginBindingImpl.this.emailField);
            LoginViewModel presenter = LoginBindingImpl.this.presenter;

            boolean hasPresenter = (presenter) != null;
            boolean hasUsername = false;

            if (hasPresenter) {

                androidx.databinding.ObservableField<String> username = presenter.username;
                hasUsername = username != null;
                if (hasUsername) {
                    username.set(emailFieldContent);
                }
            }
        }
    };

    /**
     * Same pattern for passwordField and presenter.password; the change comes back through slot 4
     * and bit 0x10.
     */
    private androidx.databinding.InverseBindingListener passwordTextWatcher = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {

            String passwordFieldContent = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LoginBindingImpl.this.passwordField);
            LoginViewModel presenter = LoginBindingImpl.this.presenter;

            boolean hasPresenter = (presenter) != null;
            boolean hasPassword = false;

            if (hasPresenter) {

                androidx.databinding.ObservableField<String> password = presenter.password;
                hasPassword = password != null;
                if (hasPassword) {
                    password.set(passwordFieldContent);
                }
            }
        }
    };

    /**
     * Pending bits, guarded by this instance's lock: 0x1 username, 0x2 usernameError, 0x4
     * passwordError, 0x8 loading, 0x10 password (slots 0 to 4), 0x20 a new presenter, 0x40 a full
     * invalidation. Each view update is gated by its own bit plus 0x20 and 0x40. For example, the
     * e-mail text uses 0x61.
     */
    private long mDirtyFlags = -1L;

    public LoginBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        // mapBindings collects 10 views from root, indexed 0 to 9 in the order the constructor
        // reads them. No included layouts or id-only views are looked up.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // 5 is the number of observable slots, matching ids 0 to 4 in onFieldChange and
        // updateRegistration. The superclass receives the root, then the e-mail's and the password's
        // TextInputLayouts (indexes 2 and 4).
        super(bindingComponent, root, 5, (CoordinatorLayout) bindings[0], (TextInputLayout) bindings[2], (TextInputLayout) bindings[4]);
        // Each bound view's tag is cleared once it has been taken from bindings; setRootTag then
        // stores this binding on root.
        this.coordinatorLayout.setTag(null);
        this.togglePasswordView = (android.widget.ImageView) bindings[1];
        this.togglePasswordView.setTag(null);
        this.emailField = (android.widget.EditText) bindings[3];
        this.emailField.setTag(null);
        this.passwordField = (android.widget.EditText) bindings[5];
        this.passwordField.setTag(null);
        this.loginButton = (android.widget.Button) bindings[6];
        this.loginButton.setTag(null);
        this.registerButton = (android.widget.Button) bindings[7];
        this.registerButton.setTag(null);
        this.forgotButton = (android.widget.Button) bindings[8];
        this.forgotButton.setTag(null);
        this.progressContainer = (android.widget.FrameLayout) bindings[9];
        this.progressContainer.setTag(null);
        this.emailLayout.setTag(null);
        this.passwordLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.forgotClickListener = new ItemClickListener(this, 4);
        this.loginClickListener = new ItemClickListener(this, 2);
        this.registerClickListener = new ItemClickListener(this, 3);
        this.toggleClickListener = new ItemClickListener(this, 1);
        // invalidate all
        invalidateAll();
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
            // Replaces the pending bits rather than adding to them. 0x40 is part of every mask in
            // executeBindings, so the next pass re-reads each presenter field and re-attaches all
            // listeners and watchers.
            mDirtyFlags = 0x40L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // localFieldId is the slot number passed to updateRegistration in executeBindings. Each
        // slot maps to one dirty bit, from slot 0 to 0x1 up to slot 4 to 0x10. Unknown slots
        // return false, which means no rebind.
        switch (localFieldId) {
        case 0:
            return setUsernameFlagChanged((androidx.databinding.ObservableField<String>) object, fieldId);
        case 1:
            return setUsernameErrorFlagChanged((androidx.databinding.ObservableField<String>) object, fieldId);
        case 2:
            return setPasswordErrorFlagChanged((androidx.databinding.ObservableField<String>) object, fieldId);
        case 3:
            return setLoadingFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        case 4:
            return setPasswordFlagChanged((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean setUsernameFlagChanged(androidx.databinding.ObservableField<String> field, int fieldId) {

        // fieldId 0 is the id for a change to the whole observable, which is what set on an
        // ObservableField or ObservableBoolean reports. Other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean setUsernameErrorFlagChanged(androidx.databinding.ObservableField<String> field, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean setPasswordErrorFlagChanged(androidx.databinding.ObservableField<String> field, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean setLoadingFlagChanged(androidx.databinding.ObservableBoolean flag, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean setPasswordFlagChanged(androidx.databinding.ObservableField<String> field, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        // 10 is the presenter's variable id, the same id setPresenter reports through
        // notifyPropertyChanged. Returning false for any other id tells the caller this layout has
        // no such variable.
        if (10 == variableId) {
            setPresenter((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void handleClick(int viewId, View view) {

        switch (viewId) {
        case 1: {
            LoginViewModel presenter = this.presenter;
            if (presenter != null) {
                presenter.finish();
            }
            break;
        }
        case 2: {
            LoginViewModel presenter = this.presenter;
            if (presenter != null) {
                presenter.login();
            }
            break;
        }
        case 3: {
            LoginViewModel presenter = this.presenter;
            if (presenter != null) {
                presenter.openSignup();
            }
            break;
        }
        case 4: {
            LoginViewModel presenter = this.presenter;
            if (presenter != null) {
                presenter.openPasswordReset();
            }
            break;
        }
        }
    }

    @Override
    public void setPresenter(@Nullable LoginViewModel presenter) {

        // The presenter is stored before bit 0x20 is set. 0x20 is in each of the five field masks,
        // so the next executeBindings moves all five observer registrations to the new presenter's
        // fields and refreshes every bound value.
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        // The pending bits are read and cleared in one locked step. A change that arrives while
        // the views are updating sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int progressVisibility = 0;
        LoginViewModel presenter = this.presenter;
        java.lang.String presenterUsernameGet = null;
        java.lang.String presenterUsernameErrorGet = null;
        java.lang.String presenterPasswordErrorGet = null;
        java.lang.String presenterPasswordGet = null;

        // 0x7f covers all seven bits. Each inner block re-reads one presenter field when its own
        // bit, the presenter bit or the invalidation bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                // read presenter.username
                androidx.databinding.ObservableField<String> presenterUsername = null;

                presenterUsername = (presenter) != null ? presenter.username : null;
                // Moves the slot 0 observer to the current username field, or removes it when the
                // presenter or field is null. In that case the text read below falls back to null,
                // and emailField is emptied.
                updateRegistration(0, presenterUsername);

                // read presenter.username.get()
                presenterUsernameGet = (presenterUsername) != null ? presenterUsername.get() : null;
            }

            if ((dirtyFlags & 0x62L) != 0) {

                // read presenter.usernameError
                androidx.databinding.ObservableField<String> presenterUsernameError = null;

                presenterUsernameError = (presenter) != null ? presenter.usernameError : null;
                updateRegistration(1, presenterUsernameError);

                // read presenter.usernameError.get()
                presenterUsernameErrorGet = (presenterUsernameError) != null ? presenterUsernameError.get() : null;
            }

            if ((dirtyFlags & 0x64L) != 0) {

                // read presenter.passwordError
                androidx.databinding.ObservableField<String> presenterPasswordError = null;

                presenterPasswordError = (presenter) != null ? presenter.passwordError : null;
                updateRegistration(2, presenterPasswordError);

                // read presenter.passwordError.get()
                presenterPasswordErrorGet = (presenterPasswordError) != null ? presenterPasswordError.get() : null;
            }

            if ((dirtyFlags & 0x68L) != 0) {

                // read presenter.loading
                androidx.databinding.ObservableBoolean presenterLoading = null;

                presenterLoading = (presenter) != null ? presenter.loading : null;
                updateRegistration(3, presenterLoading);

                // read presenter.loading.get()
                boolean presenterLoadingGet = false;

                // A null presenter or loading field counts as not loading. Example: loading true
                // gives View.VISIBLE for progressContainer; false or a missing field gives
                // View.GONE.
                presenterLoadingGet = (presenterLoading) != null ? presenterLoading.get() : false;

                if ((dirtyFlags & 0x68L) != 0) {

                    if (presenterLoadingGet) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // read presenter.loading.get() ? View.VISIBLE : View.GONE
                progressVisibility = presenterLoadingGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            if ((dirtyFlags & 0x70L) != 0) {

                // read presenter.password
                androidx.databinding.ObservableField<String> presenterPassword = null;

                presenterPassword = (presenter) != null ? presenter.password : null;
                updateRegistration(4, presenterPassword);

                // read presenter.password.get()
                presenterPasswordGet = (presenterPassword) != null ? presenterPassword.get() : null;
            }
        }

        // Runs only on a full invalidation, including the one the constructor triggers. Listeners
        // and text watchers are therefore attached once per invalidation, not on every field
        // change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.togglePasswordView.setOnClickListener(this.toggleClickListener);

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailField, null, null, null, this.emailTextWatcher);

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordField, null, null, null, this.passwordTextWatcher);

            this.loginButton.setOnClickListener(this.loginClickListener);

            this.registerButton.setOnClickListener(this.registerClickListener);

            this.forgotButton.setOnClickListener(this.forgotClickListener);
        }

        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailField, presenterUsernameGet);
        }

        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordField, presenterPasswordGet);
        }

        if ((dirtyFlags & 0x68L) != 0) {

            this.progressContainer.setVisibility(progressVisibility);
        }

        if ((dirtyFlags & 0x64L) != 0) {

            // A null error string clears the TextInputLayout's error, so an absent presenter or
            // error field removes any shown message.
            this.passwordLayout.setError(presenterPasswordErrorGet);
        }

        if ((dirtyFlags & 0x62L) != 0) {

            this.emailLayout.setError(presenterUsernameErrorGet);
        }
    }
}
