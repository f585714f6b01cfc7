/*
 * Abstract binding for the fragment_signup_tailor_code layout. It exposes the root
 * CoordinatorLayout and one bindable ProfileViewModel set through setViewModel. The two inflate
 * overloads inflate that layout with the default or a given binding component and return the
 * concrete binding.
 */
package com.beltarex.albini.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.ui.signup.profile.ProfileViewModel;
import com.beltarex.fabricbutler.R;

public abstract class SignupTailorCodeBinding extends ViewDataBinding {
  /**
   * The layout's root view, stored here so that callers can reach it without a cast.
   */
  @NonNull
  public final CoordinatorLayout root;

  @Bindable
  protected ProfileViewModel mViewModel;

  protected SignupTailorCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  /**
   * The concrete subclass stores the view model and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @NonNull
  public static SignupTailorCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignupTailorCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates fragment_signup_tailor_code and returns the binding created for it.
    return ViewDataBinding.<SignupTailorCodeBinding>inflateInternal(inflater,
        R.layout.fragment_signup_tailor_code, root, attachToRoot, bindingComponent);
  }
}
