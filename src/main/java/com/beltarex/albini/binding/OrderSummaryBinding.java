/*
 * Abstract binding for an order summary row that holds its image, title, subtitle, price and total
 * views as public fields and keeps a protected OrderDetail.OrderProduct that subclasses bind.
 */
package com.beltarex.albini.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.orders.OrderDetail;

public abstract class OrderSummaryBinding extends ViewDataBinding {
  public final ImageView image;

  public final TextView title;

  public final TextView subtitle;

  public final TextView price;

  public final TextView total;

  protected OrderDetail.OrderProduct summary;

  /**
   * The container view is accepted but not stored; the other five views become fields.
   */
  protected OrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View container, ImageView image, TextView title, TextView subtitle, TextView price,
      TextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.price = price;
    this.total = total;
  }
}
