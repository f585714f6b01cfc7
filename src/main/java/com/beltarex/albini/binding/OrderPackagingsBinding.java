/*
 * Declares the binding base for the packaging preferences layout. It holds a
 * PackagingPrefsViewModel that a concrete binding applies, and its inflate() entry points create
 * that binding from fragment_order_packagings, the three-argument form using DataBindingUtil's
 * default component.
 */
package com.beltarex.albini.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.ui.cart.packaging.PackagingPrefsViewModel;
import com.beltarex.fabricbutler.R;

public abstract class OrderPackagingsBinding extends ViewDataBinding {
  protected PackagingPrefsViewModel viewModel;

  protected OrderPackagingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(PackagingPrefsViewModel viewModel);

  public static OrderPackagingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderPackagingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only while fragment_order_packagings yields an OrderPackagingsBinding, so the
    // layout id and this class must stay paired.
    return (OrderPackagingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_packagings, root, attachToRoot, component);
  }
}
