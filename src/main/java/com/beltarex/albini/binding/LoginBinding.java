/*
 * Keeps a password-reset screen's views in step with a PasswordResetViewModel by using bits in
 * mDirtyFlags. Setters and observable callbacks only set bits and request a rebind.
 * executeBindings later takes and clears those bits under the lock, reads only the view-model
 * fields whose bits are set, and pushes those values into the views. Text typed into usernameField
 * flows back into viewModel.email through an inverse listener, and the two click listeners reach
 * the view model through handleClick. The view model may be null at any point: views then get null
 * or GONE, and clicks do nothing.
 */
package com.beltarex.albini.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoginBinding extends FragmentPwdResetBinding implements com.beltarex.albini.listener.ItemClickListener.ClickHandler {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts and no id-only views, so mapBindings finds every view through
    // its binding tag.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.Button submitButton;
  @NonNull
  private final android.widget.ImageView toggleButton;
  @NonNull
  private final com.google.android.material.textfield.TextInputLayout passwordLayout;
  @NonNull
  private final android.widget.FrameLayout loadingContainer;
  @NonNull
  private final android.widget.EditText usernameField;
  // listeners
  private final android.view.View.OnClickListener mCallback6;
  /**
   * mCallback6 goes on submitButton and mCallback5 on toggleButton; both are attached only during
   * the invalidateAll pass of executeBindings.
   */
  private final android.view.View.OnClickListener mCallback5;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener usernameInverseBindingListener = new androidx.databinding.InverseBindingListener() {
      // Runs on each text change in usernameField and copies the text into viewModel.email.
      // mViewModel is read once into a local so both null checks test the same object. With no
      // view model or no email field, the typed text is not stored.
      @Override
      public void onChange() {
          // Inverse of viewModel.email.get()
          //         is viewModel.email.set((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameField);
          // localize variables for thread safety
          // viewModel.email.set((java.lang.String) callbackArg_0)
          androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel
          com.beltarex.albini.ui.login.passwordreset.PasswordResetViewModel viewModel = mViewModel;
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

  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x10, which
   * every update mask includes, so the first pass still refreshes all views.
   */
  private long mDirtyFlags = -1L;

  public LoginBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six views are mapped; indices 0 to 5 below are their slots in the bindings array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LoginBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // 3 is the number of observable slots (local field ids 0 to 2) used by updateRegistration and
    // onFieldChange; bindings[0] becomes the coordinator root.
    super(bindingComponent, root, 3
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
      );
    this.coordinator.setTag(null);
    this.loadingContainer = (android.widget.FrameLayout) bindings[5];
    this.loadingContainer.setTag(null);
    this.passwordLayout = (com.google.android.material.textfield.TextInputLayout) bindings[2];
    this.passwordLayout.setTag(null);
    this.submitButton = (android.widget.Button) bindings[4];
    this.submitButton.setTag(null);
    this.toggleButton = (android.widget.ImageView) bindings[1];
    this.toggleButton.setTag(null);
    this.usernameField = (android.widget.EditText) bindings[3];
    this.usernameField.setTag(null);
    setRootTag(root);
    // listeners
    mCallback6 = new com.beltarex.albini.listener.ItemClickListener(this, 2);
    // Ids 1 and 2 are the callbackId values handleClick switches on: 1 calls finish and 2 calls
    // requestPasswordReset.
    mCallback5 = new com.beltarex.albini.listener.ItemClickListener(this, 1);
    // Schedules the first pass, which is also the pass that attaches the click listeners and the
    // text watcher.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs: 0x10 is part of every mask tested in executeBindings (0x19, 0x1a,
      // 0x1c), so this bit alone forces a full refresh plus listener setup.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any bit still set means a pass is owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only id 10 is accepted; any other id leaves the binding untouched and returns false. A value
    // of the wrong type for id 10 fails the cast with ClassCastException.
    boolean variableSet = true;
    // 10 is the binding variable id of the view model
    if (10 == variableId) {
      setViewModel((com.beltarex.albini.ui.login.passwordreset.PasswordResetViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.beltarex.albini.ui.login.passwordreset.PasswordResetViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Bit 0x8 is in all three update masks, so a new view model causes email, emailError and
      // loading to be re-read and re-registered.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is
    // viewModel.email, 1 is viewModel.emailError and 2 is viewModel.loading. Unknown slots return
    // false and mark nothing.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1:
        return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2:
        return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelUsername(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
    // Only fieldId 0 marks the slot dirty; any other fieldId returns false and leaves the views as
    // they are.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailError, int fieldId) {
    // Sets 0x2, the emailError bit, so only the error on passwordLayout is refreshed.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
    // Sets 0x4, the loading bit, so only loadingContainer's visibility is refreshed.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear under the lock: a change that arrives mid-pass sets bits in the now-empty
    // mDirtyFlags and gets its own later pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelEmailErrorGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelEmailError = null;
    androidx.databinding.ObservableBoolean viewModelLoading = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
    com.beltarex.albini.ui.login.passwordreset.PasswordResetViewModel viewModel = mViewModel;
    boolean viewModelLoadingGet = false;
    int viewModelLoadingViewVISIBLEViewGONE = 0;
    java.lang.String viewModelEmailGet = null;

    // 0x1f covers bits 0 to 4; when none of them is set, nothing is read from the view model.
    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x19 means email, viewModel or invalidateAll. Example: after only email changes,
        // dirtyFlags is 0x1, so this block runs and the 0x1a and 0x1c blocks are skipped.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.email;
                }
            // Called even when viewModelEmail is null, so slot 0 follows whatever the current view
            // model holds.
            updateRegistration(0, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailError
                    viewModelEmailError = viewModel.emailError;
                }
            updateRegistration(1, viewModelEmailError);


                if (viewModelEmailError != null) {
                    // read viewModel.emailError.get()
                    viewModelEmailErrorGet = viewModelEmailError.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
            updateRegistration(2, viewModelLoading);


                // A null view model or null loading leaves viewModelLoadingGet false, which maps
                // to GONE.
                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelLoadingGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = (viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
    }
    // Listeners are attached only on the invalidateAll pass. Swapping the view model (0x8) does
    // not reattach them, and the callbacks and inverse listener read mViewModel only when they
    // fire.
    if ((dirtyFlags & 0x10L) != 0) {

      this.submitButton.setOnClickListener(mCallback6);
      this.toggleButton.setOnClickListener(mCallback5);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameField, null, null, null, usernameInverseBindingListener);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameField, viewModelEmailGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // A null error clears any error shown on passwordLayout.
      this.passwordLayout.setError(viewModelEmailErrorGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      this.loadingContainer.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
    }
  }
@Override
public final void handleClick(int callbackId, android.view.View callbackArg_0) {
  // localize variables for thread safety
  com.beltarex.albini.ui.login.passwordreset.PasswordResetViewModel viewModel = mViewModel;
    // mViewModel is read once before the switch, so the null check and the call use the same
    // reference. An unknown callbackId does nothing.
    switch(callbackId) {
    case 1: {
        // viewModel is not null
        if ((viewModel) != (null)) {
            // viewModel.finish()
            viewModel.finish();
        }
        break;
    }
    case 2: {
        // viewModel is not null
        if ((viewModel) != (null)) {
            // viewModel.requestPasswordReset()
            viewModel.requestPasswordReset();
        }
        break;
    }
    }
}

  /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.emailError
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): viewModel.loading.get() ? View.VISIBLE : View.GONE (false)
        flag 6 (0x40L): viewModel.loading.get() ? View.VISIBLE : View.GONE (true)
      flag mapping end*/
}
