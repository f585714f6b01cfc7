/*
 * Abstract binding for the email sign-up screen. It holds the CoordinatorLayout and the
 * EmailViewModel, and subclasses implement setViewModel. The static inflate methods build an
 * instance from R.layout.fragment_signup_facebook through the data-binding runtime.
 */
package com.beltarex.albini.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.ui.signup.email.EmailViewModel;
import com.beltarex.fabricbutler.R;

public abstract class EmailBinding extends ViewDataBinding {

  public final CoordinatorLayout coordinatorLayout;

  protected EmailViewModel viewModel;

  /**
   * The coordinator argument is published as the coordinatorLayout field, so the field name
   * differs from the parameter name.
   */
  protected EmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinator;
  }

  public abstract void setViewModel(EmailViewModel viewModel);

  /**
   * Passes DataBindingUtil's default component to the four-argument form.
   */
  public static EmailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<EmailBinding>inflateInternal(inflater, R.layout.fragment_signup_facebook, root, attachToRoot, component);
  }
}
