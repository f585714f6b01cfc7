/*
 * Abstract data-binding base for an alternatives list item. It holds the button and image views
 * passed in by a subclass constructor. It also keeps two protected variables, a QualityCard in
 * mWisdom and a VirtualClosetViewModel in mHandler, which a subclass fills in and binds.
 */
package com.beltarex.albini.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.data.home.QualityCard;
import com.beltarex.albini.ui.wisdom.virtualcloset.VirtualClosetViewModel;

public abstract class AlternativesItemBindingBase extends ViewDataBinding {

  public final Button button;

  public final ImageView image;

  protected QualityCard mWisdom;

  protected VirtualClosetViewModel mHandler;

  protected AlternativesItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.image = image;
  }
}
