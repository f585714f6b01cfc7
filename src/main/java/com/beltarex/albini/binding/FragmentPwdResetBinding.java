/*
 * Wraps the password-reset layout: it exposes its CoordinatorLayout, holds a
 * PasswordResetViewModel, and creates instances by inflating fragment_pwd_reset through the
 * inflate methods.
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

import com.beltarex.albini.ui.login.passwordreset.PasswordResetViewModel;
import com.beltarex.fabricbutler.R;

public abstract class FragmentPwdResetBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  protected PasswordResetViewModel mViewModel;

  /**
   * The base constructor runs first; the coordinator is then kept in a final field.
   */
  protected FragmentPwdResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
  }

  public abstract void setViewModel(@Nullable PasswordResetViewModel viewModel);

  @NonNull
  public static FragmentPwdResetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default DataBindingComponent, which is null
    // when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPwdResetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The returned binding's concrete class is chosen by data binding for this layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pwd_reset, root, attachToRoot, component);
  }
}
