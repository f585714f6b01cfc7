/*
 * Abstract binding that only keeps a protected ListViewModel for subclasses and passes the usual
 * arguments to ViewDataBinding.
 */
package com.beltarex.albini.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.ui.base.ListViewModel;

public abstract class ReturnsItemBinding extends ViewDataBinding {
  protected ListViewModel model;

  protected ReturnsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
