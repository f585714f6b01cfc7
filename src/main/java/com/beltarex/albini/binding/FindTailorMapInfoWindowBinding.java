/*
 * Abstract binding base for the tailor map info window layout. It keeps the title and description
 * TextViews as titleText and snippetText, and its inflate methods build the concrete binding from
 * R.layout.find_tailor_map_info_window.
 */
package com.beltarex.albini.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltarex.fabricbutler.R;

public abstract class FindTailorMapInfoWindowBinding extends androidx.databinding.ViewDataBinding {
  public final TextView snippetText;

  public final TextView titleText;

  protected FindTailorMapInfoWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, TextView description, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = title;
    this.snippetText = description;
  }

  public static FindTailorMapInfoWindowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers without their own
    // DataBindingComponent use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindTailorMapInfoWindowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if the binding built for this layout is not a
    // FindTailorMapInfoWindowBinding.
    return (FindTailorMapInfoWindowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.find_tailor_map_info_window, root, attachToRoot, component);
  }

}
