/*
 * Gives a bound layout typed access to its RecyclerView and holds the QuantityCategory item and
 * AccessoriesViewModel that the layout shows.
 */
package com.beltarex.albini.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltarex.albini.accessories.QuantityCategory;
import com.beltarex.albini.ui.fabrics.detail.AccessoriesViewModel;

public abstract class FabricListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected AccessoriesViewModel mViewModel;

  protected QuantityCategory mItem;

  /**
   * The RecyclerView arrives already found in the inflated layout; the base constructor runs
   * first, then the view is kept in the final field.
   */
  protected FabricListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
