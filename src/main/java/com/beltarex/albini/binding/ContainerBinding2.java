/*
 * Declares the base binding for a layout with a LinearLayout container and a HomeViewModel
 * variable, built on HomeFooterBinding with the local field count passed through.
 */
package com.beltarex.albini.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.cart.model.HomeViewModel;

public abstract class ContainerBinding2 extends HomeFooterBinding {
  public final LinearLayout container;

  protected HomeViewModel viewModel;

  protected ContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout progress, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Each concrete binding supplies how the view model is stored and applied to the views.
   */
  public abstract void setViewModel(HomeViewModel viewModel);
}
