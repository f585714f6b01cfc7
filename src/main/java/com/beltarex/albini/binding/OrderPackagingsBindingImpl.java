/*
 * Connects the packaging preferences layout to a PackagingPrefsViewModel by handing the view
 * model's packaging options, and the view model itself, to GenericAdapter for a RecyclerView with
 * list_item_order_packaging rows. The options list is watched in slot 0. List changes,
 * setViewModel() and invalidateAll() each set a bit, and any set bit makes executeBindings()
 * re-read the list, re-register it and set the adapter up again.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.carousel.GenericAdapter;

import com.beltarex.albini.config.PackagingOption;
import com.beltarex.albini.ui.cart.packaging.PackagingPrefsViewModel;
import com.beltarex.fabricbutler.R;

public class OrderPackagingsBindingImpl extends OrderPackagingsBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = null;

  private final FrameLayout container;

  private final RecyclerView list;

  private long dirtyFlags = -1L;

  public OrderPackagingsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Only two tagged views, the container and the list, fill the bindings array; no view is
    // looked up by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
  }

  private OrderPackagingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, used for the packagings list.
    super(bindingComponent, root, 1
        );
    this.container = (android.widget.FrameLayout) bindings[0];
    this.container.setTag(null);
    this.list = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.list.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside the 0x7 mask, so the first pass sets up the list.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeItems((androidx.databinding.ObservableArrayList<PackagingOption>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItems(androidx.databinding.ObservableArrayList<PackagingOption> Items, int fieldId) {
    // A whole-list change (fieldId 0) marks 0x1; any other field id is ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (10 == variableId) {
      setViewModel((PackagingPrefsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(PackagingPrefsViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  // dirty bits: 0x1 packagings, 0x2 viewModel, 0x4 all
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Clearing the bits while reading them lets a change that arrives mid-pass schedule another
      // pass.
      this.dirtyFlags = 0;
    }
    androidx.databinding.ObservableArrayList<PackagingOption> items = null;
    PackagingPrefsViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
            // read viewModel.getPackagings()
            items = viewModel.getPackagings();
        }
        updateRegistration(0, items);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // With no view model, both items and viewModel are passed to GenericAdapter as null.
        GenericAdapter.setup(this.list, R.layout.list_item_order_packaging, items, viewModel, null, null);
    }
  }
}
