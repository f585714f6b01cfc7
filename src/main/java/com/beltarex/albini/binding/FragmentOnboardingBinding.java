/*
 * Abstract binding base for the onboarding fragment layout. It exposes the root CoordinatorLayout
 * and holds two variables, an OnboardingFragment as mViewModel and an OnboardingPresenter as
 * mHandler, which subclasses receive through setViewModel and setHandler. inflate builds it from
 * R.layout.fragment_onboarding.
 */
package com.beltarex.albini.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.ui.onboarding.OnboardingFragment;
import com.beltarex.albini.ui.onboarding.OnboardingPresenter;
import com.beltarex.fabricbutler.R;

public abstract class FragmentOnboardingBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Holds an OnboardingFragment rather than a view model type; setViewModel takes the same type.
   */
  protected OnboardingFragment mViewModel;

  public final CoordinatorLayout coordinatorRoot;

  protected OnboardingPresenter mHandler;

  protected FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorRoot, LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorRoot = coordinatorRoot;
  }

  public static FragmentOnboardingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentOnboardingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding, root, attachToRoot, component);
  }

  public abstract void setViewModel(OnboardingFragment ViewModel);

  public abstract void setHandler(OnboardingPresenter Handler);

}
