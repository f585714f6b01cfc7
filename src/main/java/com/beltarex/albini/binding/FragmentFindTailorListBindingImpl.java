/*
 * Binds the tailor list screen to a TailorListViewModel. The view model's tailor list feeds the
 * RecyclerView through GenericAdapter, and whether that list is empty is passed to the
 * placeholder. The list is registered as local field 0, so a change to it sets bit 0x1 and
 * requests a rebind.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltarex.albini.bindings.BindingAdapters;
import com.beltarex.albini.l.tailor.Tailor;
import com.beltarex.albini.ui.find_tailor.list.TailorListViewModel;
import com.beltarex.fabricbutler.R;

import app.ui.carousel.GenericAdapter;

public class FragmentFindTailorListBindingImpl extends FragmentFindTailorListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Bits are 0x1 list changed, 0x2 view model set, 0x4 full invalidation. Every block in
   * executeBindings tests all three, so any set bit redoes the whole binding.
   */
  private long mDirtyFlags;

  private final ConstraintLayout container;

  private final FrameLayout placeholder;

  public FragmentFindTailorListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three views are mapped: index 0 container, 1 placeholder, 2 recycler view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentFindTailorListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        ,(RecyclerView) bindings[2]
        );
    this.mDirtyFlags = -1L;
    this.recyclerView.setTag(null);
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.placeholder = (FrameLayout) bindings[1];
    this.placeholder.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeTailorList((ObservableList<Tailor>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTailorList(ObservableList<Tailor> ObservableTailorList, int fieldId) {
    // A change to the registered list arrives with fieldId 0; other ids return false and set
    // nothing.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 10 is accepted; any other id returns false.
    if (10 == variableId) {
      setViewModel((TailorListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(TailorListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock means a change during this pass schedules a further
      // pass.
      mDirtyFlags = 0;
    }
    ObservableList<Tailor> viewModelTailorList = null;
    TailorListViewModel viewModel = mViewModel;
    // Stays false when there is no view model or the list is null, so the placeholder is then
    // given false.
    boolean viewModelTailorListIsEmpty = false;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
            // read viewModel.getTailors()
            viewModelTailorList = viewModel.getTailors();
        }
        // Moves the change listener to the current list; a null list removes it.
        updateRegistration(0, viewModelTailorList);


            if (viewModelTailorList != null) {
                // read viewModel.getTailors().isEmpty()
                viewModelTailorListIsEmpty = viewModelTailorList.isEmpty();
            }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // The list_item_tailor layout, the list and the view model go to GenericAdapter.setup; a
        // null list is passed through as null.
        GenericAdapter.setup(this.recyclerView, R.layout.list_item_tailor, viewModelTailorList, viewModel, null, Boolean.TRUE);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        BindingAdapters.setVisibleOrHidden(this.placeholder, viewModelTailorListIsEmpty, false);
    }
  }
}
