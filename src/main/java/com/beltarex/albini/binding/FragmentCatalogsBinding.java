/*
 * Declares the binding for the catalogs screen layout. It holds the recycler view, coordinator and
 * toolbar of that layout and a CatalogViewModel variable, and leaves the setting of the view model
 * to a concrete subclass.
 */
package com.beltarex.albini.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltarex.albini.catalog2.CatalogViewModel;
import com.beltarex.fabricbutler.R;

public abstract class FragmentCatalogsBinding extends ViewDataBinding {
  // variables
  protected CatalogViewModel viewModel;
  // views
  public final RecyclerView recyclerView;
  public final CoordinatorLayout coordinator;
  public final Toolbar toolbar;

  protected FragmentCatalogsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, CoordinatorLayout coordinator, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.coordinator = coordinator;
    this.toolbar = toolbar;
  }

  public static FragmentCatalogsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCatalogsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Inflates R.layout.fragment_catalogs and casts the result. The cast succeeds only if that
    // layout is bound by a FragmentCatalogsBinding subclass.
    return (FragmentCatalogsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_catalogs, root, attachToRoot, bindingComponent);
  }

  public abstract void setViewModel(CatalogViewModel viewModel);

  public CatalogViewModel getViewModel() {
    // Returns whatever the subclass setter last stored, or null before any view model has been
    // set.
    return viewModel;
  }
}
