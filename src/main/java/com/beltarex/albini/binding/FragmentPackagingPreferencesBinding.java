/*
 * Abstract binding for the packaging preferences layout that keeps a protected PackagingViewModel
 * for subclasses and provides inflate factories. It holds no view references. The three-argument
 * inflate supplies the default binding component, and the four-argument one calls inflateInternal
 * with fragment_packaging_preferences.
 */
package com.beltarex.albini.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.ui.profile.handler.PackagingViewModel;
import com.beltarex.fabricbutler.R;

public abstract class FragmentPackagingPreferencesBinding extends ViewDataBinding {
  protected PackagingViewModel viewModel;

  protected FragmentPackagingPreferencesBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model, sets its dirty bit and requests a rebind.
   */
  public abstract void setViewModel(PackagingViewModel viewModel);

  public static FragmentPackagingPreferencesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPackagingPreferencesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return inflateInternal(inflater, R.layout.fragment_packaging_preferences, root, attachToRoot, component);
  }
}
