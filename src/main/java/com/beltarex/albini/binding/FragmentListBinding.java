/*
 * Base binding for a filter list layout that holds a FiltersViewModel and a Filter item, and gives
 * callers the RecyclerView; it declares no setters.
 */
package com.beltarex.albini.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltarex.albini.filters.Filter;
import com.beltarex.albini.detail.model.FiltersViewModel;

public abstract class FragmentListBinding extends ViewDataBinding {
  protected FiltersViewModel mListModel;

  protected Filter mListAdapterItem;

  public final RecyclerView recyclerView;

  protected FragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
