/*
 * Binds the change-password screen to a ChangePasswordViewModel in both directions. Five
 * observables of the view model (new password, its error, loading, confirm password, its error)
 * are registered as local fields 0 to 4. A change to one of them sets one bit in mDirtyFlags and
 * requests a rebind, and executeBindings then reads and pushes only the groups whose bits are set.
 * Typing in either EditText flows back into the view model through the two
 * InverseBindingListeners, and the submit button calls submitPassword.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.albini.ui.profile.changepassword.ChangePasswordViewModel;
import com.google.android.material.textfield.TextInputLayout;

public class FragmentChangePwdBindingImpl extends FragmentChangePwdBinding implements ItemClickListener.ClickHandler {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Copies the password EditText's text into viewModel.newPassword. It is attached to the EditText
   * only on a full pass (bit 0x40).
   */
  private InverseBindingListener passwordWatcher;

  private InverseBindingListener confirmWatcher;

  /**
   * Pending-update bits: 0x1 newPasswordError, 0x2 newPassword, 0x4 loading, 0x8
   * confirmPasswordError, 0x10 confirmPassword, 0x20 view model replaced, 0x40 full invalidation.
   * Reads and writes happen under the instance lock.
   */
  private long mDirtyFlags;

  private final EditText passwordEdit;

  private final EditText confirmEdit;

  private final Button submitButton;

  private final FrameLayout progressContainer;

  private final View.OnClickListener clickListener;

  public FragmentChangePwdBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Seven views are mapped: index 0 coordinator, 1 password layout, 2 password edit, 3 confirm
    // layout, 4 confirm edit, 5 submit button, 6 progress container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentChangePwdBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Five local fields are reserved, one for each observable registered in executeBindings with
    // updateRegistration ids 0 to 4.
    super(bindingComponent, root, 5
        ,(CoordinatorLayout) bindings[0]
        ,(TextInputLayout) bindings[3]
        ,(TextInputLayout) bindings[1]
        );
    this.passwordWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewModel.newPassword.get()
          String passwordText = TextViewBindingAdapter.getTextString(passwordEdit);
          ChangePasswordViewModel viewModel = mViewModel;
          boolean viewModelNotNull = (viewModel != null);
          // With no view model, or a null newPassword field, the typed text is not stored
          // anywhere.
          if (viewModelNotNull) {
            ObservableField<String> viewModelNewPassword = viewModel.newPassword;
            boolean newPasswordNotNull = (viewModelNewPassword != null);
            if (newPasswordNotNull) {
              viewModelNewPassword.set(passwordText);
            }
          }
      }
    };
    this.confirmWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewModel.confirmPassword.get()
          String confirmText = TextViewBindingAdapter.getTextString(confirmEdit);
          ChangePasswordViewModel viewModel = mViewModel;
          boolean viewModelNotNull = (viewModel != null);
          // As with the password, confirm text typed while no view model or confirmPassword field
          // exists is dropped.
          if (viewModelNotNull) {
            ObservableField<String> viewModelConfirmPassword = viewModel.confirmPassword;
            boolean confirmPasswordNotNull = (viewModelConfirmPassword != null);
            if (confirmPasswordNotNull) {
              viewModelConfirmPassword.set(confirmText);
            }
          }
      }
    };
    // All bits are set until invalidateAll at the end of the constructor replaces them with 0x40.
    this.mDirtyFlags = -1L;
    // The tags are cleared once mapBindings has found the views.
    this.coordinatorLayout.setTag(null);
    this.passwordEdit = (EditText) bindings[2];
    this.passwordEdit.setTag(null);
    this.confirmEdit = (EditText) bindings[4];
    this.confirmEdit.setTag(null);
    this.submitButton = (Button) bindings[5];
    this.submitButton.setTag(null);
    this.progressContainer = (FrameLayout) bindings[6];
    this.progressContainer.setTag(null);
    this.confirmLayout.setTag(null);
    this.passwordLayout.setTag(null);
    setRootTag(root);
    // The listener is built with this binding as handler and source id 1; handleClick runs the
    // same action for any id.
    this.clickListener = new ItemClickListener(this, 1);
    // Schedules the first pass with bit 0x40, which installs the watchers and the click listener
    // and fills every view.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        // True while any bit is set, meaning a change has arrived since the last executeBindings
        // cleared the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Assigns rather than ORs, because 0x40 alone matches every group mask in executeBindings.
        mDirtyFlags = 64L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id given to updateRegistration: 0 newPasswordError, 1 newPassword, 2
    // loading, 3 confirmPasswordError, 4 confirmPassword. Returning true tells the base class a
    // rebind is needed.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelNewPasswordError((ObservableField<String>) object, fieldId);
        case 1 :
            return onChangeViewModelNewPassword((ObservableField<String>) object, fieldId);
        case 2 :
            return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        case 3 :
            return onChangeViewModelConfirmPasswordError((ObservableField<String>) object, fieldId);
        case 4 :
            return onChangeViewModelConfirmPassword((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(ObservableBoolean ObservableViewModelLoading, int fieldId) {
    // Only fieldId 0, a change of the whole observable, counts; any other id returns false and
    // sets no bit.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelConfirmPasswordError(ObservableField<String> ObservableConfirmPasswordError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelConfirmPassword(ObservableField<String> ObservableConfirmPassword, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNewPasswordError(ObservableField<String> ObservableNewPasswordError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNewPassword(ObservableField<String> ObservableNewPassword, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 10 is accepted. Any other id changes nothing and returns false, so the
    // caller knows it was not set.
    if (10 == variableId) {
      setViewModel((ChangePasswordViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void handleClick(int sourceId, View view) {
    // mViewModel is read at click time, so a click while no view model is set does nothing.
    ChangePasswordViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = (viewModel != null);
    if (viewModelJavaLangObjectNull) {
        viewModel.submitPassword();
    }
  }

  @Override
  public void setViewModel(ChangePasswordViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x20 is in every group mask, so the next pass re-reads all five observables from the
      // new model and moves each registration to them.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change arriving during this pass
      // sets a fresh bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelNewPasswordError = null;
    java.lang.String viewModelPassword = null;
    java.lang.String viewModelConfirmPasswordError = null;
    boolean viewModelLoadingGet = false;
    java.lang.String viewModelConfirmPassword = null;
    ChangePasswordViewModel viewModel = mViewModel;
    ObservableField<String> viewModelNewPasswordError1 = null;
    int viewModelLoadingViewVISIBLEViewGONE = 0;
    ObservableField<String> viewModelPassword1 = null;
    ObservableBoolean viewModelLoading = null;
    ObservableField<String> viewModelConfirmPasswordError1 = null;
    ObservableField<String> viewModelConfirmPassword1 = null;

    // 0x7f covers bits 0x1 through 0x40; if none of them is set, nothing is read.
    if ((dirtyFlags & 0x7fL) != 0) {


        // For example, a newPasswordError change sets only 0x1, so only the 0x61 blocks run and
        // only passwordLayout.setError is called. A new view model (0x20) runs all five read
        // blocks.
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.newPasswordError
                    viewModelNewPasswordError1 = viewModel.newPasswordError;
                }
                // Moves the local field 0 listener to the current observable. A null argument,
                // when there is no view model, drops the registration, and the error then stays
                // null.
                updateRegistration(0, viewModelNewPasswordError1);


                if (viewModelNewPasswordError1 != null) {
                    // read viewModel.newPasswordError.get()
                    viewModelNewPasswordError = viewModelNewPasswordError1.get();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.newPassword
                    viewModelPassword1 = viewModel.newPassword;
                }
                updateRegistration(1, viewModelPassword1);


                if (viewModelPassword1 != null) {
                    // read viewModel.newPassword.get()
                    viewModelPassword = viewModelPassword1.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // With no loading observable, viewModelLoadingGet stays false, which later hides
                // the progress container.
                updateRegistration(2, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            if((dirtyFlags & 0x64L) != 0) {
                if(viewModelLoadingGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmPasswordError
                    viewModelConfirmPasswordError1 = viewModel.confirmPasswordError;
                }
                updateRegistration(3, viewModelConfirmPasswordError1);


                if (viewModelConfirmPasswordError1 != null) {
                    // read viewModel.confirmPasswordError.get()
                    viewModelConfirmPasswordError = viewModelConfirmPasswordError1.get();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmPassword
                    viewModelConfirmPassword1 = viewModel.confirmPassword;
                }
                updateRegistration(4, viewModelConfirmPassword1);


                if (viewModelConfirmPassword1 != null) {
                    // read viewModel.confirmPassword.get()
                    viewModelConfirmPassword = viewModelConfirmPassword1.get();
                }
        }
    }
    // The EditText text is rewritten only when newPassword changed, the view model changed, or on
    // a full pass.
    if ((dirtyFlags & 0x62L) != 0) {

        TextViewBindingAdapter.setText(this.passwordEdit, viewModelPassword);
    }
    // The watchers and click listener read mViewModel when they fire rather than capturing it.
    // That is why they are installed only on a full pass and not after every value change.
    if ((dirtyFlags & 0x40L) != 0) {

        TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, passwordWatcher);
        TextViewBindingAdapter.setTextWatcher(this.confirmEdit, null, null, null, confirmWatcher);
        this.submitButton.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x70L) != 0) {

        TextViewBindingAdapter.setText(this.confirmEdit, viewModelConfirmPassword);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        this.progressContainer.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x68L) != 0) {

        // A null error, as when there is no view model, is passed unchanged to setError.
        this.confirmLayout.setError(viewModelConfirmPasswordError);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        this.passwordLayout.setError(viewModelNewPasswordError);
    }
  }
}
