/*
 * Declares a binding base that holds an OrderRecord model and an OrdersViewModel for a concrete
 * binding to apply, with no views, setters or inflate() of its own.
 */
package com.beltarex.albini.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.orders.OrderRecord;
import com.beltarex.albini.ui.profile.orders.OrdersViewModel;

public abstract class ProfileBinding2 extends ViewDataBinding {
  protected OrderRecord model;

  protected OrdersViewModel viewModel;

  protected ProfileBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
