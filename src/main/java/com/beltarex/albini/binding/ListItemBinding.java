/*
 * Abstract binding that extends HomeHeaderBinding with a list root LinearLayout and a
 * HomeViewModel handler. Subclasses receive the handler through setHandler.
 */
package com.beltarex.albini.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.beltarex.albini.cart.model.HomeViewModel;

public abstract class ListItemBinding extends HomeHeaderBinding {
  protected HomeViewModel handler;

  public final LinearLayout listRoot;

  protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listRoot, FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRoot = listRoot;
  }

  public abstract void setHandler(HomeViewModel Handler);

}
