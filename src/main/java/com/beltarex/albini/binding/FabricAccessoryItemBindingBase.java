/*
 * Abstract data-binding base for a fabric accessory row. It keeps the nested RecyclerView passed
 * by a subclass, with an AccessoryCategory in mFabric and an AccessoriesViewModel in mHandler for
 * the subclass to bind.
 */
package com.beltarex.albini.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltarex.albini.accessories.AccessoryCategory;
import com.beltarex.albini.ui.fabrics.detail.AccessoriesViewModel;

public abstract class FabricAccessoryItemBindingBase extends ViewDataBinding {

  public final RecyclerView recyclerView;

  protected AccessoryCategory mFabric;

  protected AccessoriesViewModel mHandler;

  protected FabricAccessoryItemBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
