/*
 * Abstract binding that exposes a RecyclerView and two bindable variables, a detail view model and
 * a category, for a subclass to set and bind.
 */
package com.beltarex.albini.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltarex.albini.accessories.FreeCategory;
import com.beltarex.albini.ui.fabrics.detail.AccessoriesViewModel;

public abstract class FabricsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @Bindable
  protected AccessoriesViewModel detailViewModel;

  @Bindable
  protected FreeCategory listViewModel;

  protected FabricsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }
}
