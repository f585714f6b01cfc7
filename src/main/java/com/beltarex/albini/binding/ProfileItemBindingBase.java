package com.beltarex.albini.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.data.wishlist.WishlistEntry;

/**
 * Base binding for one wishlist fabric row. Only the image, code, color, quantity and size views
 * are kept as fields.
 */
public abstract class ProfileItemBindingBase extends ViewDataBinding {

  public final ImageView image;

  public final TextView code;

  public final TextView color;

  public final TextView quantity;

  public final TextView size;

  protected WishlistEntry.WishlistFabric wishlistFabric;

  /**
   * Seven views arrive positionally, six of them TextViews. The subclass must keep this exact
   * order or text lands in the wrong view.
   */
  protected ProfileItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView code, TextView color, TextView name, TextView label,
      TextView quantity, TextView size) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.code = code;
    this.color = color;
    this.quantity = quantity;
    this.size = size;
  }
}
