/*
 * Abstract binding for the fragment_wisdom layout that keeps the toolbar as a public field and a
 * protected WisdomViewModel for subclasses. The static inflate overloads build it from that
 * layout, and the three-argument one forwards to the four-argument one with the default binding
 * component before inflateInternal runs.
 */
package com.beltarex.albini.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.ui.wisdom.WisdomViewModel;
import com.beltarex.fabricbutler.R;

public abstract class FragmentWisdomBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  protected WisdomViewModel viewModel;

  protected FragmentWisdomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * Subclasses decide how a new model is stored and when the views are rebound.
   */
  public abstract void setViewModel(WisdomViewModel viewModel);

  public static FragmentWisdomBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWisdomBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return inflateInternal(inflater, R.layout.fragment_wisdom, root, attachToRoot, component);
  }
}
