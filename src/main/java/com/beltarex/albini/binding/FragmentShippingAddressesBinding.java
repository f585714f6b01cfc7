/*
 * Abstract binding for the shipping addresses layout that keeps a protected DestinationsViewModel
 * for subclasses and provides inflate factories. It holds no view references. The three-argument
 * inflate supplies the default binding component, and the four-argument one calls inflateInternal
 * with fragment_shipping_addresses.
 */
package com.beltarex.albini.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.ui.profile.handler.DestinationsViewModel;
import com.beltarex.fabricbutler.R;

public abstract class FragmentShippingAddressesBinding extends ViewDataBinding {
  protected DestinationsViewModel viewModel;

  protected FragmentShippingAddressesBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model, sets its dirty bit and requests a rebind.
   */
  public abstract void setViewModel(DestinationsViewModel viewModel);

  public static FragmentShippingAddressesBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShippingAddressesBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return inflateInternal(inflater, R.layout.fragment_shipping_addresses, root, attachToRoot, component);
  }
}
