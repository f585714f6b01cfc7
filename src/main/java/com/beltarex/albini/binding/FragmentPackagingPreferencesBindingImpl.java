/*
 * Binds a PackagingViewModel to a list and a wrapper view. The items list goes to
 * GenericAdapter.setup for the RecyclerView, and the loading flag decides whether the wrapper is
 * shown. Both observables are registered with updateRegistration, so their change callbacks set
 * dirty bits through onFieldChange; setViewModel and invalidateAll set the bits for a new model or
 * a full refresh. executeBindings takes those bits under the lock, recomputes only the values
 * whose bits are set and applies them to the views.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltarex.albini.config.PackagingOption;
import com.beltarex.albini.ui.profile.handler.PackagingViewModel;
import com.beltarex.fabricbutler.R;

import app.ui.carousel.GenericAdapter;

public class FragmentPackagingPreferencesBindingImpl extends FragmentPackagingPreferencesBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * No views are looked up by id; all three come from tags, with the container in slot 0, the list
   * in slot 1 and the wrapper in slot 2.
   */
  private static final SparseIntArray viewIds = null;
  // views
  private final FrameLayout container;
  private final RecyclerView list;
  private final FrameLayout wrapper;

  public FragmentPackagingPreferencesBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
  }
  private FragmentPackagingPreferencesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed fields: slot 0 for viewModel.loading and slot 1 for viewModel.items, matching
    // the cases in onFieldChange.
    super(bindingComponent, root, 2
        );
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
    this.list = (RecyclerView) bindings[1];
    this.list.setTag(null);
    this.wrapper = (FrameLayout) bindings[2];
    this.wrapper.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the invalidate-all bit; it lies in both the 0xd and 0xe masks, so it refreshes
        // both the wrapper and the list.
        flags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (flags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration, so these casts hold only while the
    // slots keep these types.
    switch (localFieldId) {
        case 0 :
            return onChangeFlag((ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeItems((ObservableList<PackagingOption>) object, fieldId);
    }
    return false;
  }
  /**
   * A whole-object change on the loading flag marks bit 0x1 and returns true so that a rebind is
   * scheduled; changes with any other field id are ignored.
   */
  private boolean onChangeFlag(ObservableBoolean flag, int fieldId) {
    // 0 is the id for any property change
    if (fieldId == 0) {
      synchronized(this) {
        this.flags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItems(ObservableList<PackagingOption> items, int fieldId) {
    // Same rule for the items list, using bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
        this.flags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 10 is the id of the view model variable
    if (10 == variableId) {
        setViewModel((PackagingViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(PackagingViewModel ViewModel) {
    // Bit 0x4 is in both masks, so a new model recomputes the list and the visibility and moves
    // both registrations to the new model's observables.
    this.viewModel = ViewModel;
    synchronized(this) {
        flags |= 0x4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = flags;
        flags = 0;
    }
        // read viewModel
        PackagingViewModel viewModel = this.viewModel;
        // read viewModel.items
        ObservableList<PackagingOption> viewModelItems = null;
        // read viewModel.loading.get() ? View.VISIBLE : View.GONE
        int wrapperVisibilityViewModelLoadingViewModelLoadingGet2VISIBLEWrapperViewGONE = View.VISIBLE;
        // 0xf covers the four source bits; 0xd is loading, model and invalidate, and 0xe is items,
        // model and invalidate. Example: a loading toggle gives dirtyFlags 0x1, so 0x1 & 0xd is
        // nonzero and the visibility is recomputed, while 0x1 & 0xe is zero and the adapter is
        // left alone.
        if ((dirtyFlags & 0xfL) != 0) {
            long loadingDirtyFlags = dirtyFlags & 0xdL;
            if (loadingDirtyFlags != 0) {
                // read viewModel.loading
                ObservableBoolean viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                } else {
                    viewModelLoading = null;
                }
                // Registering in slot 0 replaces whatever was watched there; with a null model,
                // null is passed and nothing is watched in that slot.
                updateRegistration(0, viewModelLoading);
                // read viewModel.loading.get()
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet1;
                if (viewModelLoading != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet1 = viewModelLoading.get();
                } else {
                    // A missing model or loading flag counts as not loading, which hides the
                    // wrapper.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet1 = false;
                }
                if (loadingDirtyFlags != 0) {
                    // Bits 0x10 and 0x20 record which side of the loading condition was taken, and
                    // only in the local copy.
                    dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet1 ? 0x20L : 0x10L;
                }
                if (!androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet1) {
                    wrapperVisibilityViewModelLoadingViewModelLoadingGet2VISIBLEWrapperViewGONE = View.GONE;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelItems = viewModel.items;
                }
                // With a null model the list stays null, and that null is still registered and
                // passed to the adapter setup.
                updateRegistration(1, viewModelItems);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // The model goes to the adapter setup along with the items; the shipping-address
                // binding passes null in that position.
                GenericAdapter.setup(this.list, R.layout.list_item_package, viewModelItems, viewModel, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // Applied only when a loading-related bit is set: the wrapper is VISIBLE while
                // loading is true and GONE otherwise.
                this.wrapper.setVisibility(wrapperVisibilityViewModelLoadingViewModelLoadingGet2VISIBLEWrapperViewGONE);
        }
  }
  // dirty flag
  private  long flags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.loading
      flag 1 (0x2L): viewModel.items
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
      flag 4 (0x10L): viewModel.loading.get() is false
      flag 5 (0x20L): viewModel.loading.get() is true
    flag mapping end*/
}
