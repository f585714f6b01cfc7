/*
 * Concrete binding for the color variants layout: it watches the view model's items list and
 * loading flag and pushes them into the RecyclerView and progress bar. Every change path
 * (setViewModel, an observed field change, invalidateAll) ORs a bit into mDirtyFlags and schedules
 * a rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose masks match. Clicks on the image button go through ItemClickListener into
 * handleClick, which closes the view model.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.carousel.ItemAdapter;
import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.albini.bindings.BindingAdapters;
import com.beltarex.albini.ui.base.ListViewModel;
import com.beltarex.albini.ui.fabrics.detail.variants.ColorVariantsViewModel;
import com.beltarex.fabricbutler.R;

public class FragmentColorVariantsBinding extends ColorVariantsBinding implements ItemClickListener.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // llHeader is found by its id rather than by a binding tag, so it lands at index 4. Indices 0
    // to 3 are the tagged views read in the constructor.
    sViewsWithIds.put(R.id.llHeader, 4);
  }

  // views
  private final ConstraintLayout rootLayout;

  private final ImageButton imageButton;

  private final ProgressBar progressBar;

  // listeners
  private final View.OnClickListener clickListener;

  // Dirty bits: 0x1 items, 0x2 loading, 0x4 viewModel, 0x8 listeners
  private long mDirtyFlags = -1L;

  public FragmentColorVariantsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentColorVariantsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots are tracked: slot 0 for viewModel.items and slot 1 for
    // viewModel.loading. These slots match the updateRegistration calls and the onFieldChange
    // switch.
    super(bindingComponent, root, 2
        , (LinearLayout) bindings[4]
        , (RecyclerView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.imageButton = (ImageButton) bindings[1];
    this.imageButton.setTag(null);
    this.progressBar = (ProgressBar) bindings[2];
    this.progressBar.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 alone gives a full rebind, because both the 0xd and 0xe masks include it. It is
      // also the only bit that attaches the click listener.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItems((ObservableList<ItemAdapter.ViewTypeProvider>) object, fieldId);
      case 1 :
        return onChangeLoading((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItems(ObservableList<ItemAdapter.ViewTypeProvider> Items, int fieldId) {
    // Only fieldId 0 marks the list dirty; any other id is reported as not handled.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 10 is accepted, and it is routed to setViewModel. Any other id returns
    // false.
    if (10 == variableId) {
      setViewModel((ColorVariantsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void handleClick(int clickId, View view) {
    ColorVariantsViewModel viewModel = this.viewModel;
    boolean viewModelJavaLangObjectNull = false;
    // The flag is true when a view model is present, so a click before setViewModel does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.close();
    }
  }

  @Override
  public void setViewModel(ColorVariantsViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x4 refreshes both items and loading but leaves the click listener alone.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing together under the lock means a change that arrives mid-pass sets
      // fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ListViewModel viewModelJavaLangObjectNull = (ListViewModel) (null);
    ObservableList<ItemAdapter.ViewTypeProvider> viewModelItems = null;
    ObservableBoolean viewModelLoading = null;
    boolean viewModelLoadingGet = false;

    if ((dirtyFlags & 0xfL) != 0) {

        viewModelJavaLangObjectNull = viewModel;
      if ((dirtyFlags & 0xdL) != 0) {

          if (viewModelJavaLangObjectNull != null) {
              // read viewModel.items
              viewModelItems = viewModelJavaLangObjectNull.items;
          }
          // Registering even a null list drops the listener on any previous list, so an old view
          // model's items stop triggering rebinds.
          updateRegistration(0, viewModelItems);
      }
      if ((dirtyFlags & 0xeL) != 0) {

          if (viewModelJavaLangObjectNull != null) {
              // read viewModel.loading
              viewModelLoading = viewModelJavaLangObjectNull.loading;
          }
          updateRegistration(1, viewModelLoading);

          // read viewModel.loading.get()
          if (viewModelLoading != null) {
              viewModelLoadingGet = viewModelLoading.get();
          }
      }
    }
    if ((dirtyFlags & 0x8L) != 0) {

        this.imageButton.setOnClickListener(clickListener);
    }
    // Example: a loading change sets only 0x2. Mask 0xe matches, so the progress bar updates,
    // while 0xd does not, so the RecyclerView is left untouched.
    if ((dirtyFlags & 0xeL) != 0) {

        BindingAdapters.setVisibleOrHidden(this.progressBar, viewModelLoadingGet, false);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // The decoration class is passed by name; with no view model, both the items and the view
        // model argument are null.
        ItemAdapter.setup(this.recyclerView, viewModelItems, viewModelJavaLangObjectNull, "com.beltarex.albini.ui.utils.HorizontalLinearSpacingItemDecoration", true);
    }
  }
}
