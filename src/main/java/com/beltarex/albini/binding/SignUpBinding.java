/*
 * Binds a sign-up form to a PasswordViewModel. Three EditTexts stay in two-way sync with
 * viewModel.email, viewModel.password and viewModel.confirmPassword; three TextInputLayouts show
 * the view model's three error fields; and avatarImage and submitButton call goBack and
 * submitPassword. setViewModel, invalidateAll and six observable callbacks record changes as bits
 * in mDirtyFlags. executeBindings then takes those bits under the lock and refreshes only the
 * views whose inputs changed. Text typed into a field goes back to the view model through that
 * field's inverse listener, and every path checks for a null view model or field.
 */
package com.beltarex.albini.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SignUpBinding extends FragmentSignupProfileBinding implements com.beltarex.albini.listener.ItemClickListener.ClickHandler {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts or id-only views, so all nine views are found through binding
    // tags.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.ImageView avatarImage;
  @NonNull
  private final android.widget.EditText nameField;
  @NonNull
  private final android.widget.EditText emailField;
  @NonNull
  private final android.widget.EditText passwordConfirmField;
  @NonNull
  private final android.widget.Button submitButton;
  // listeners
  private final android.view.View.OnClickListener mCallback8;
  /**
   * mCallback7 (id 1) goes on avatarImage and leads to goBack; mCallback8 (id 2) goes on
   * submitButton and leads to submitPassword.
   */
  private final android.view.View.OnClickListener mCallback7;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener nameInverseBindingListener = new androidx.databinding.InverseBindingListener() {
      // Runs on each text change in nameField and stores the text in viewModel.email. A null view
      // model or null email field drops the text.
      @Override
      public void onChange() {
          // Inverse of viewModel.email.get()
          //         is viewModel.email.set((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameField);
          // localize variables for thread safety
          // viewModel.email.set((java.lang.String) callbackArg_0)
          androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel
          com.beltarex.albini.ui.signup.password.PasswordViewModel viewModel = mViewModel;
          // viewModel.email != null
          boolean viewModelEmailJavaLangObjectNull = false;


          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {




              viewModelEmail = viewModel.email;

              viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
              if (viewModelEmailJavaLangObjectNull) {
                  // viewModel.email.set((java.lang.String) callbackArg_0)
                  viewModelEmail.set(((java.lang.String) (callbackArg_0)));
              }
          }
      }
  };
  private androidx.databinding.InverseBindingListener emailInverseBindingListener = new androidx.databinding.InverseBindingListener() {
      // Runs on each text change in emailField and stores the text in viewModel.password, with the
      // same null handling as the listener above.
      @Override
      public void onChange() {
          // Inverse of viewModel.password.get()
          //         is viewModel.password.set((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailField);
          // localize variables for thread safety
          // viewModel.password
          androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
          // viewModel
          com.beltarex.albini.ui.signup.password.PasswordViewModel viewModel = mViewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel.password != null
          boolean viewModelPasswordJavaLangObjectNull = false;


          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {




              viewModelPassword = viewModel.password;

              viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
              if (viewModelPasswordJavaLangObjectNull) {
                  // viewModel.password.set((java.lang.String) callbackArg_0)
                  viewModelPassword.set(((java.lang.String) (callbackArg_0)));
              }
          }
      }
  };
  private androidx.databinding.InverseBindingListener passwordConfirmInverseBindingListener = new androidx.databinding.InverseBindingListener() {
      // Stores passwordConfirmField's text in viewModel.confirmPassword. Because
      // ObservableField.set notifies its observers, typing also marks bit 0x20 and queues a pass
      // that writes the value back to the field.
      @Override
      public void onChange() {
          // Inverse of viewModel.confirmPassword.get()
          //         is viewModel.confirmPassword.set((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordConfirmField);
          // localize variables for thread safety
          // viewModel
          com.beltarex.albini.ui.signup.password.PasswordViewModel viewModel = mViewModel;
          // viewModel.confirmPassword.set((java.lang.String) callbackArg_0)
          androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel.confirmPassword != null
          boolean viewModelConfirmPasswordJavaLangObjectNull = false;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {




              viewModelConfirmPassword = viewModel.confirmPassword;

              viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
              if (viewModelConfirmPasswordJavaLangObjectNull) {
                  // viewModel.confirmPassword.set((java.lang.String) callbackArg_0)
                  viewModelConfirmPassword.set(((java.lang.String) (callbackArg_0)));
              }
          }
      }
  };

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x80.
   */
  private long mDirtyFlags = -1L;

  public SignUpBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine views, in slots 0 to 8 of the bindings array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private SignUpBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // 6 observable slots (local field ids 0 to 5). bindings[0] is the coordinator root, and slots
    // 6, 4 and 2 are the TextInputLayouts handed to the superclass.
    super(bindingComponent, root, 6
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
      );
    this.coordinator.setTag(null);
    this.avatarImage = (android.widget.ImageView) bindings[1];
    this.avatarImage.setTag(null);
    this.emailField = (android.widget.EditText) bindings[5];
    this.emailField.setTag(null);
    this.emailLayout.setTag(null);
    this.firstNameLayout.setTag(null);
    this.lastNameLayout.setTag(null);
    this.nameField = (android.widget.EditText) bindings[3];
    this.nameField.setTag(null);
    this.passwordConfirmField = (android.widget.EditText) bindings[7];
    this.passwordConfirmField.setTag(null);
    this.submitButton = (android.widget.Button) bindings[8];
    this.submitButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback8 = new com.beltarex.albini.listener.ItemClickListener(this, 2);
    // Ids 1 and 2 are the callbackId values handleClick switches on.
    mCallback7 = new com.beltarex.albini.listener.ItemClickListener(this, 1);
    // Schedules the first pass, which is the only pass that attaches the click listeners and text
    // watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x80 is in every mask tested in executeBindings (each mask is 0xc0 plus one field bit), so
      // this one bit refreshes all views and attaches the listeners.
      mDirtyFlags = 0x80L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only id 10 sets the view model; other ids return false. A wrong type for id 10 fails the
    // cast with ClassCastException.
    boolean variableSet = true;
    // 10 is the binding variable id of the view model
    if (10 == variableId) {
      setViewModel((com.beltarex.albini.ui.signup.password.PasswordViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.beltarex.albini.ui.signup.password.PasswordViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // 0x40 is in all six field masks, so a new view model causes every field to be re-read and
      // re-registered. The listeners are not reattached; they read mViewModel when they fire.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration: 0 is emailError, 1 email, 2
    // passwordError, 3 password, 4 confirmPasswordError and 5 confirmPassword. Slot n's handler
    // sets bit 1 << n; for example, slot 3 (viewModel.password) sets 0x8.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelNameError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1:
        return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2:
        return onChangeViewModelEmailError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3:
        return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4:
        return onChangeViewModelPasswordError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5:
        return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelNameError(androidx.databinding.ObservableField<java.lang.String> ViewModelNameError, int fieldId) {
    // Only fieldId 0 counts; other ids return false and leave the flags alone. The five handlers
    // below follow the same rule, each with its own bit.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmailError(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailError, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPasswordError(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordError, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copy and clear under the lock, so a change made during the pass is kept for a later one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelConfirmPasswordErrorGet = null;
    java.lang.String viewModelPasswordGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
    java.lang.String viewModelPasswordConfirmationError = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelPasswordError = null;
    java.lang.String viewModelEmailGet = null;
    java.lang.String viewModelEmailNameError = null;
    java.lang.String viewModelConfirmPasswordGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
    com.beltarex.albini.ui.signup.password.PasswordViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelEmailError = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPasswordError = null;

    // 0xff covers all eight bits; when none is set, nothing is read.
    if ((dirtyFlags & 0xffL) != 0) {


        // 0xc1 means emailError, viewModel or invalidateAll. Example: a change to
        // viewModel.password alone gives dirtyFlags 0x8, so only the 0xc8 block runs and only
        // emailField's text is set.
        if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emailError
                    viewModelEmailError = viewModel.emailError;
                }
            // Registration is refreshed even when the field is null, so slot 0 follows the current
            // view model.
            updateRegistration(0, viewModelEmailError);


                // The value is kept in viewModelEmailNameError, which feeds emailLayout's error.
                if (viewModelEmailError != null) {
                    // read viewModel.emailError.get()
                    viewModelEmailNameError = viewModelEmailError.get();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.email;
                }
            updateRegistration(1, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.passwordError
                    viewModelPasswordError = viewModel.passwordError;
                }
            updateRegistration(2, viewModelPasswordError);


                // passwordError's value is kept in viewModelPasswordConfirmationError and shown on
                // lastNameLayout.
                if (viewModelPasswordError != null) {
                    // read viewModel.passwordError.get()
                    viewModelPasswordConfirmationError = viewModelPasswordError.get();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
            updateRegistration(3, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmPasswordError
                    viewModelConfirmPasswordError = viewModel.confirmPasswordError;
                }
            updateRegistration(4, viewModelConfirmPasswordError);


                // confirmPasswordError's value is shown on firstNameLayout.
                if (viewModelConfirmPasswordError != null) {
                    // read viewModel.confirmPasswordError.get()
                    viewModelConfirmPasswordErrorGet = viewModelConfirmPasswordError.get();
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmPassword
                    viewModelConfirmPassword = viewModel.confirmPassword;
                }
            updateRegistration(5, viewModelConfirmPassword);


                if (viewModelConfirmPassword != null) {
                    // read viewModel.confirmPassword.get()
                    viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                }
        }
    }
    // Watchers and click listeners are attached only on the invalidateAll pass. Each watcher gets
    // only its inverse listener, with no before, on or after callbacks.
    if ((dirtyFlags & 0x80L) != 0) {

      this.avatarImage.setOnClickListener(mCallback7);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameField, null, null, null, nameInverseBindingListener);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailField, null, null, null, emailInverseBindingListener);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordConfirmField, null, null, null, passwordConfirmInverseBindingListener);
      this.submitButton.setOnClickListener(mCallback8);
    }
    // nameField shows viewModel.email, emailField shows viewModel.password and
    // passwordConfirmField shows viewModel.confirmPassword; these are the same fields their
    // inverse listeners write.
    if ((dirtyFlags & 0xc2L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameField, viewModelEmailGet);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailField, viewModelPasswordGet);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordConfirmField, viewModelConfirmPasswordGet);
    }
    // Each layout's error follows one field bit: 0x10 for firstNameLayout, 0x4 for lastNameLayout
    // and 0x1 for emailLayout. A null value clears the shown error.
    if ((dirtyFlags & 0xd0L) != 0) {

      this.firstNameLayout.setError(viewModelConfirmPasswordErrorGet);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

      this.lastNameLayout.setError(viewModelPasswordConfirmationError);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

      this.emailLayout.setError(viewModelEmailNameError);
    }
  }
@Override
public final void handleClick(int callbackId, android.view.View callbackArg_0) {
  // localize variables for thread safety
  com.beltarex.albini.ui.signup.password.PasswordViewModel viewModel = mViewModel;
    // mViewModel is read once before the switch. A null view model makes either click a no-op, and
    // an unknown callbackId does nothing.
    switch(callbackId) {
    case 1: {
        // viewModel is not null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);

        if (viewModelJavaLangObjectNull) {


            // viewModel.goBack()
            viewModel.goBack();
        }
        break;
    }
    case 2: {
        // viewModel is not null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);

        if (viewModelJavaLangObjectNull) {


            // viewModel.submitPassword()
            viewModel.submitPassword();
        }
        break;
    }
    }
}

  /* flag mapping
        flag 0 (0x1L): viewModel.emailError
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel.passwordError
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): viewModel.confirmPasswordError
        flag 5 (0x20L): viewModel.confirmPassword
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
      flag mapping end*/
}
