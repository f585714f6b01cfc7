/*
 * Abstract binding for a detail layout: holds two buttons and three text views, and two bindable
 * variables, an accessory and an accessories view model. A concrete subclass fills these in and
 * binds them.
 */
package com.beltarex.albini.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.accessories.QuantityAccessory;
import com.beltarex.albini.ui.fabrics.detail.AccessoriesViewModel;

public abstract class FabricsDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  @Bindable
  protected QuantityAccessory actionsViewModel;

  @Bindable
  protected AccessoriesViewModel detailViewModel;

  /**
   * Receives views already located by the subclass and only stores them, after passing the local
   * field count up to ViewDataBinding.
   */
  protected FabricsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, TextView titleText, TextView subtitleText,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }
}
