/*
 * Keeps a cart list screen's views in step with a CartListViewModel. The view model's items list
 * feeds a RecyclerView through ItemAdapter, and its loading flag sets the visibility of listFrame.
 * The empty-state frame can show only while loading is false and the list is empty. Observable
 * changes and setViewModel() only OR bits into dirtyFlags under the instance lock and request a
 * rebind. executeBindings() later takes and clears those bits in one step and updates only the
 * views whose bits are set, and the constructor ends with invalidateAll() so the first pass binds
 * every view.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.ui.carousel.ItemAdapter;

import com.beltarex.albini.bindings.BindingAdapters;
import com.beltarex.albini.ui.cart.list.CartListViewModel;

public class CartListBindingImpl extends CartListBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = null;

  private final FrameLayout emptyFrame;

  private final FrameLayout listFrame;

  /**
   * -1 marks everything dirty; the invalidateAll() call in the constructor narrows this to the single 0x8
   * "all" bit.
   */
  private long dirtyFlags = -1L;

  public CartListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings gathers the 4 tagged views of the layout into an array indexed by binding slot;
    // viewIdMap is null, so no view is looked up by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
  }

  private CartListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots: 0 for the items list and 1 for the loading flag, matching the cases in
    // onFieldChange().
    super(bindingComponent, root, 2
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    // The tags that mapBindings used to find each view are cleared once the view is captured.
    this.coordinator.setTag(null);
    this.list.setTag(null);
    this.emptyFrame = (android.widget.FrameLayout) bindings[1];
    this.emptyFrame.setTag(null);
    this.listFrame = (android.widget.FrameLayout) bindings[3];
    this.listFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so any pending bits are replaced by 0x8, which every mask
        // in executeBindings() covers, and the next pass refreshes all views.
        dirtyFlags = 0x8L;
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
    // localFieldId is the slot given to updateRegistration() in executeBindings(); an unknown slot
    // returns false and requests no rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeItems((androidx.databinding.ObservableList<ItemAdapter.ViewTypeProvider>) object, fieldId);
        case 1 :
            return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItems(androidx.databinding.ObservableList<ItemAdapter.ViewTypeProvider> Items, int fieldId) {
    // Only a whole-value change (fieldId 0) marks the items bit; any other field id is ignored and
    // reports false.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 10 is accepted; any other id returns false, so the caller knows it was not
    // applied here.
    if (10 == variableId) {
      setViewModel((CartListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(CartListViewModel ViewModel) {
    // The model is stored before the dirty bit is set, so the next executeBindings() reads the new one.
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    // Listeners on this binding hear about the new view model under the same id 10, and
    // requestRebind() schedules executeBindings() rather than running it now.
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  // dirty bits: 0x1 items, 0x2 loading, 0x4 viewModel, 0x8 all; 0x10/0x20 record loading / not loading
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the field under the lock means a change that arrives during the pass
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean loading = null;
    CartListViewModel viewModel = this.viewModel;
    boolean showEmpty = false;
    androidx.databinding.ObservableList<ItemAdapter.ViewTypeProvider> items = null;
    boolean isLoading = false;
    boolean notLoading = false;

    if ((dirtyFlags & 0xfL) != 0) {

        // 0xd covers items, viewModel and all but not loading, so a change to loading alone leaves
        // the adapter untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                items = viewModel.items;
            }
            // Registering slot 0 on the current list, or clearing it with null, decides whether
            // later list changes reach onChangeItems().
            updateRegistration(0, items);
        }

        if (viewModel != null) {
            loading = viewModel.loading;
        }
        updateRegistration(1, loading);

        if (loading != null) {
            // read loading.get()
            isLoading = loading.get();
        }

        // Example: if loading is false, notLoading is true and 0x20 is added, so the next block
        // reads items.isEmpty(); if loading is true, 0x10 is added instead and the emptiness check
        // is skipped.
        notLoading = !isLoading;
        if (notLoading) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
    }
    // the list is only checked for emptiness while not loading
    if ((dirtyFlags & 0x20L) != 0) {
        if (viewModel != null) {
            items = viewModel.items;
        }
        updateRegistration(0, items);
        if (items != null) {
            // read items.isEmpty()
            showEmpty = items.isEmpty();
        }
    }
    // Forces showEmpty to false while loading, whatever the list holds.
    if ((dirtyFlags & 0xfL) == 0 || !notLoading) {
        showEmpty = false;
    }

    if ((dirtyFlags & 0xdL) != 0) {
        // With no view model, items stays null and the adapter is set up with null data.
        ItemAdapter.setup(this.list, items, viewModel, null, true);
    }
    if ((dirtyFlags & 0xfL) != 0) {
        BindingAdapters.setVisibleOrHidden(this.emptyFrame, showEmpty, false);
    }
    // 0xe leaves out the items bit. A list change alone (0x1 plus 0x20) updates the adapter and
    // the empty frame but not listFrame, whose visibility follows isLoading.
    if ((dirtyFlags & 0xeL) != 0) {
        BindingAdapters.setVisibleOrHidden(this.listFrame, isLoading, false);
    }
  }
}
