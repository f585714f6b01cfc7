/*
 * Abstract binding for a filter option list item, holding the Filter.Option to display and the
 * FilterSelection it belongs to.
 */
package com.beltarex.albini.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.filters.Filter;
import com.beltarex.albini.detail.model.FilterSelection;

public abstract class ItemFilterOptionBinding extends ViewDataBinding {
  protected Filter.Option itemViewModel;

  protected FilterSelection viewModel;

  protected ItemFilterOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
