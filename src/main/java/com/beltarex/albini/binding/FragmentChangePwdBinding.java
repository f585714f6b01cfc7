/*
 * Base binding for the change-password layout. It holds a ChangePasswordViewModel, gives callers
 * the coordinator layout and the two TextInputLayouts, and leaves setViewModel to a subclass. Both
 * inflate overloads inflate R.layout.fragment_change_pwd, and the three-argument form supplies
 * DataBindingUtil's default component.
 */
package com.beltarex.albini.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.ui.profile.changepassword.ChangePasswordViewModel;
import com.beltarex.fabricbutler.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentChangePwdBinding extends ViewDataBinding {
  /**
   * Current view model, read by the subclass on each binding pass and by its listeners; it is null
   * until setViewModel is called.
   */
  protected ChangePasswordViewModel mViewModel;

  public final CoordinatorLayout coordinatorLayout;

  public final TextInputLayout confirmLayout;

  public final TextInputLayout passwordLayout;

  protected FragmentChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, TextInputLayout confirmLayout,
      TextInputLayout passwordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.confirmLayout = confirmLayout;
    this.passwordLayout = passwordLayout;
  }

  public abstract void setViewModel(ChangePasswordViewModel viewModel);

  public static FragmentChangePwdBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Callers who pass no component get DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePwdBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout into root and returns its binding, attaching it only
    // when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_pwd, root, attachToRoot, component);
  }
}
