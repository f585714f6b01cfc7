/*
 * Wraps the signup-profile layout: it exposes the coordinator and the first name, last name and
 * email TextInputLayouts, and holds a PasswordViewModel. The inflate methods inflate
 * fragment_signup_profile and return its binding, to which the caller then gives a view model
 * through setViewModel.
 */
package com.beltarex.albini.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.ui.signup.password.PasswordViewModel;
import com.beltarex.fabricbutler.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentSignupProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  protected PasswordViewModel mViewModel;

  /**
   * The views arrive already found in the inflated layout. The parameter order (coordinator first,
   * then the three input layouts) must match the concrete subclass's call.
   */
  protected FragmentSignupProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinator, TextInputLayout firstNameLayout,
      TextInputLayout lastNameLayout, TextInputLayout emailLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.firstNameLayout = firstNameLayout;
    this.lastNameLayout = lastNameLayout;
    this.emailLayout = emailLayout;
  }

  public abstract void setViewModel(@Nullable PasswordViewModel viewModel);

  @NonNull
  public static FragmentSignupProfileBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default DataBindingComponent, which is null
    // unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupProfileBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true; the result is cast to this
    // binding type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_signup_profile, root, attachToRoot, component);
  }
}
