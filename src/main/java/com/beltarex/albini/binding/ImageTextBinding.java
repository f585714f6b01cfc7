/*
 * Declares a binding base with a title and two side icons that holds a FabricItem model and a
 * ListViewModel for a concrete binding to apply. It declares no setters or inflate() of its own.
 */
package com.beltarex.albini.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.domain.product.FabricItem;
import com.beltarex.albini.ui.base.ListViewModel;

public abstract class ImageTextBinding extends ViewDataBinding {
  public final TextView title;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  protected FabricItem model;

  protected ListViewModel viewModel;

  protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, ImageView leftIcon, ImageView rightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }
}
