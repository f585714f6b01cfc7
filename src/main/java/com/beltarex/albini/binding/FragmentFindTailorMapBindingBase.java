/*
 * Abstract binding type for the tailor map screen, implemented in this package by
 * FragmentFindTailorMapBinding. Its static inflate methods hand R.layout.fragment_find_tailor_map
 * to the data-binding runtime, which builds the concrete binding for that layout.
 */
package com.beltarex.albini.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltarex.fabricbutler.R;

public abstract class FragmentFindTailorMapBindingBase extends ViewDataBinding {

  protected FragmentFindTailorMapBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentFindTailorMapBindingBase inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The three-argument form fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindTailorMapBindingBase inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentFindTailorMapBindingBase>inflateInternal(inflater, R.layout.fragment_find_tailor_map, root, attachToRoot, component);
  }
}
