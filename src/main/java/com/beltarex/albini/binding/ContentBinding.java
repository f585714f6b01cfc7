/*
 * Abstract binding base for a catalog item layout that declares no views and holds a
 * CatalogViewModel and a CatalogItem for a concrete subclass to bind.
 */
package com.beltarex.albini.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.domain.product.CatalogItem;
import com.beltarex.albini.item.handler.CatalogViewModel;

public abstract class ContentBinding extends ViewDataBinding {
  protected CatalogViewModel viewModel;

  protected CatalogItem item;

  protected ContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
