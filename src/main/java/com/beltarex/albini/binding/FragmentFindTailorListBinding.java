/*
 * Base binding for the find-tailor list layout. It holds a TailorListViewModel, gives callers the
 * RecyclerView, and leaves setViewModel to a subclass. Both inflate overloads inflate
 * R.layout.fragment_find_tailor_list; the three-argument form uses DataBindingUtil's default
 * component.
 */
package com.beltarex.albini.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltarex.albini.ui.find_tailor.list.TailorListViewModel;
import com.beltarex.fabricbutler.R;

public abstract class FragmentFindTailorListBinding extends ViewDataBinding {
  /**
   * View model whose tailor list drives the RecyclerView; null until setViewModel is called.
   */
  protected TailorListViewModel mViewModel;

  public final RecyclerView recyclerView;

  protected FragmentFindTailorListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(TailorListViewModel viewModel);

  public static FragmentFindTailorListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindTailorListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_find_tailor_list, root, attachToRoot, component);
  }
}
