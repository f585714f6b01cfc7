/*
 * Abstract binding for the color variants screen, implemented in this package by
 * FragmentColorVariantsBinding. It exposes the RecyclerView and holds the ColorVariantsViewModel.
 * Callers create it through inflate with R.layout.fragment_color_variants, then call setViewModel
 * to supply the data.
 */
package com.beltarex.albini.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltarex.albini.ui.fabrics.detail.variants.ColorVariantsViewModel;
import com.beltarex.fabricbutler.R;

public abstract class ColorVariantsBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  protected ColorVariantsViewModel viewModel;

  protected ColorVariantsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llHeader, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the view model, mark it dirty and request a rebind, so the views update
   * on a later binding pass rather than inside this call.
   */
  public abstract void setViewModel(ColorVariantsViewModel viewModel);

  /**
   * Fills in DataBindingUtil's default component, so callers need no component of their own.
   */
  public static ColorVariantsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed here; only the component varies between the two inflate forms.
   */
  @Deprecated
  public static ColorVariantsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ColorVariantsBinding>inflateInternal(inflater, R.layout.fragment_color_variants, root, attachToRoot, component);
  }
}
