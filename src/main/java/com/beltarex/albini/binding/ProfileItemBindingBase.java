/*
 * Abstract binding base for a profile list row. The row shows the WishlistEntry.WishlistFabric
 * held in mProfile and exposes image, code, name, quantity and size views to the subclass that
 * binds them.
 */
package com.beltarex.albini.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.data.wishlist.WishlistEntry;

public abstract class ProfileItemBindingBase extends ViewDataBinding {

  public final ImageView imageView;

  public final TextView codeText;

  public final TextView nameText;

  public final TextView quantityText;

  public final TextView sizeText;

  protected WishlistEntry.WishlistFabric mProfile;

  /**
   * nameText receives the view passed as color, not the one passed as name.
   */
  protected ProfileItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView code, TextView color, TextView name, TextView label,
      TextView quantity, TextView size) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = image;
    this.codeText = code;
    this.nameText = color;
    this.quantityText = quantity;
    this.sizeText = size;
  }
}
