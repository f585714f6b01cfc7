/*
 * Abstract binding for a wisdom item that holds its image view and keeps two protected values for
 * subclasses: a QualityCard.QualityAlternative item and a VirtualClosetViewModel detail.
 */
package com.beltarex.albini.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.data.home.QualityCard;
import com.beltarex.albini.ui.wisdom.virtualcloset.VirtualClosetViewModel;

public abstract class WisdomItemBinding extends ViewDataBinding {
  public final ImageView image;

  protected QualityCard.QualityAlternative item;

  protected VirtualClosetViewModel detail;

  protected WisdomItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
