/*
 * Binds a CatalogViewModel to a catalog screen. The filters list feeds GenericAdapter.setup on the
 * parent's recyclerView, the loading flag switches the recyclerView and a container through
 * BindingAdapters.setVisibleOrHidden, and the brand goes to BindingAdapters.setLogo on an image.
 * The filters list and loading flag are watched in updateRegistration slots 0 and 1, whose
 * callbacks set bits 0x1 and 0x2; setViewModel sets 0x4 and invalidateAll sets 0x8.
 * executeBindings takes and clears those bits under the lock and recomputes each value only when
 * one of its bits is set.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltarex.albini.bindings.BindingAdapters;
import com.beltarex.albini.domain.product.Brand;
import com.beltarex.albini.domain.product.CatalogItem;
import com.beltarex.albini.catalog2.CatalogViewModel;
import com.beltarex.fabricbutler.R;

import app.ui.carousel.GenericAdapter;

public class ListItemCatalogBindingImpl extends FragmentCatalogsBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Only the toolbar is found by id, in slot 4; slots 0 to 3 come from tagged views, which gives
   * the five-slot array.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(R.id.toolbar, 4);
  }
  // views
  private final ImageView image;
  private final FrameLayout container;

  public ListItemCatalogBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
  }
  private ListItemCatalogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2, 0 and 4 go to the parent binding as recyclerView, coordinator and toolbar, and 2 is
    // the number of observed fields.
    super(bindingComponent, root, 2
        , (RecyclerView) bindings[2]
        , (CoordinatorLayout) bindings[0]
        , (Toolbar) bindings[4]
        );
    this.recyclerView.setTag(null);
    this.coordinator.setTag(null);
    this.image = (ImageView) bindings[1];
    this.image.setTag(null);
    this.container = (FrameLayout) bindings[3];
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies in all three masks (0xd, 0xe and 0xc), so a full invalidate refreshes the list,
        // both visibilities and the logo.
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
    // The cases follow the slots used by updateRegistration: 0 for the filters list and 1 for the
    // loading flag.
    switch (localFieldId) {
        case 0 :
            return onChangeItems((ObservableList<CatalogItem>) object, fieldId);
        case 1 :
            return onChangeFlag((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * A whole-object change to the filters marks bit 0x1 and schedules a rebind; other field ids are
   * ignored.
   */
  private boolean onChangeItems(ObservableList<CatalogItem> items, int fieldId) {
    // 0 is the id for any property change
    if (fieldId == 0) {
      synchronized(this) {
        this.flags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same rule for the loading flag, using bit 0x2.
   */
  private boolean onChangeFlag(ObservableBoolean flag, int fieldId) {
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
        setViewModel((CatalogViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(CatalogViewModel ViewModel) {
    // Bit 0x4 lies in every mask, so a new model, or null, refreshes the list, the visibilities
    // and the logo.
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
        CatalogViewModel viewModel = this.viewModel;
        // read viewModel.loading
        ObservableBoolean viewModelLoading = null;
        // read viewModel.loading.get()
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet;
        // read viewModel.filters
        ObservableList<CatalogItem> viewModelFilters;
        // read !viewModel.loading.get()
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetViewModelGone;
        // read viewModel.brand
        Brand viewModelBrand;

        // 0xd is filters, model and invalidate; 0xe is loading, model and invalidate; 0xc is only
        // model and invalidate. Example: a loading toggle gives dirtyFlags 0x2, which passes 0xe
        // but fails 0xd and 0xc, so only the two visibilities are reapplied.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelFilters = viewModel.getFilters();
                } else {
                    viewModelFilters = null;
                }
                updateRegistration(0, viewModelFilters);
            } else {
                viewModelFilters = null;
            }
            // The brand is not observed, so only a new model (0x4) or an invalidate (0x8) reloads
            // the logo; a brand change inside the same model shows only after one of those.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelBrand = viewModel.getBrand();
            } else {
                viewModelBrand = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                updateRegistration(1, viewModelLoading);
                if (viewModelLoading != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = viewModelLoading.get();
                } else {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = false;
                }
                // The list receives the negation of loading and the container receives loading
                // itself, so whenever they are applied exactly one of them gets true; a null model
                // counts as not loading.
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetViewModelGone = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet;
            } else {
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = false;
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetViewModelGone = false;
            }
        } else {
            viewModelBrand = null;
            viewModelFilters = null;
            androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = false;
            androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetViewModelGone = false;
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // Both the model and Boolean.TRUE are passed to the adapter setup along with the
                // filters and the list_item_catalog layout.
                GenericAdapter.setup(this.recyclerView, R.layout.list_item_catalog, viewModelFilters, viewModel, null, Boolean.TRUE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                BindingAdapters.setVisibleOrHidden(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetViewModelGone, false);
                BindingAdapters.setVisibleOrHidden(this.container, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // A null model gives a null brand, which is still passed to setLogo.
                BindingAdapters.setLogo(this.image, viewModelBrand);
        }
  }
  // dirty flag
  private  long flags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.filters
      flag 1 (0x2L): viewModel.loading
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
