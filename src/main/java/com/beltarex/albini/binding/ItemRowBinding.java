/*
 * Abstract binding for a row with an icon, a label and a divider. A subclass binds it from two
 * variables: a CatalogItem for the row and a CatalogViewModel.
 */
package com.beltarex.albini.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.domain.product.CatalogItem;
import com.beltarex.albini.catalog2.CatalogViewModel;

public abstract class ItemRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final View divider;

  @Bindable
  protected CatalogViewModel detailViewModel;

  @Bindable
  protected CatalogItem itemViewModel;

  protected ItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView label, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
    this.divider = divider;
  }
}
