/*
 * Base binding for the signup customer-data layout. It holds a DetailsViewModel, gives callers the
 * coordinator layout and the confirm and password TextInputLayouts, and leaves setViewModel to a
 * subclass. Both inflate overloads inflate R.layout.fragment_signup_customer_data; the
 * three-argument form uses DataBindingUtil's default component.
 */
package com.beltarex.albini.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.ui.signup.details.DetailsViewModel;
import com.beltarex.fabricbutler.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentSignupCustomerDataBinding extends ViewDataBinding {
  /**
   * View model the subclass binds to; null until setViewModel is called.
   */
  protected DetailsViewModel mViewModel;

  public final CoordinatorLayout coordinatorLayout;

  public final TextInputLayout confirmLayout;

  public final TextInputLayout passwordLayout;

  protected FragmentSignupCustomerDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorLayout, TextInputLayout confirmLayout,
      TextInputLayout passwordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.confirmLayout = confirmLayout;
    this.passwordLayout = passwordLayout;
  }

  public abstract void setViewModel(DetailsViewModel viewModel);

  public static FragmentSignupCustomerDataBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignupCustomerDataBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout is attached to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_signup_customer_data, root, attachToRoot, component);
  }
}
