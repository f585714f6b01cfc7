/*
 * Base binding for the personal-data layout. It holds a PersonalDataViewModel, gives callers the
 * coordinator layout, and leaves setViewModel to a subclass. Both inflate overloads inflate
 * R.layout.fragment_personal_data; the three-argument form supplies DataBindingUtil's default
 * component.
 */
package com.beltarex.albini.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.ui.profile.personaldata.PersonalDataViewModel;
import com.beltarex.fabricbutler.R;

public abstract class FragmentPersonalDataBinding extends ViewDataBinding {
  /**
   * View model the subclass binds to; null until setViewModel is called.
   */
  protected PersonalDataViewModel mViewModel;

  public final CoordinatorLayout coordinatorLayout;

  protected FragmentPersonalDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
  }

  public abstract void setViewModel(PersonalDataViewModel viewModel);

  public static FragmentPersonalDataBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Callers who pass no component get DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalDataBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_personal_data, root, attachToRoot, component);
  }
}
