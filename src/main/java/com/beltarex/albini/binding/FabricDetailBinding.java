/*
 * Pairs a ChoiceAccessory item with an AccessoriesViewModel for one bound layout; the constructor
 * only forwards the binding component, root view and observed-field count to ViewDataBinding.
 */
package com.beltarex.albini.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.accessories.ChoiceAccessory;
import com.beltarex.albini.ui.fabrics.detail.AccessoriesViewModel;

public abstract class FabricDetailBinding extends ViewDataBinding {
  protected ChoiceAccessory mItem;

  protected AccessoriesViewModel mViewModel;

  protected FabricDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
