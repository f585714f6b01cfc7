/*
 * Binds the brand screen to a BrandViewModel. Six brand views, a filter and an option view for
 * each of three brands, send clicks through ItemClickListener into handleClick, which calls
 * selectBrand with the matching Brand. executeBindings reads the view model's authorized map, dims
 * brands that are not authorized, and shows one of three container layouts chosen by how many keys
 * the map holds. mDirtyFlags carries the shared state: bit 0x1 means the map changed, 0x2 means
 * the view model was replaced and 0x4 means a full invalidation. Setters and change callbacks set
 * bits under a lock and request a rebind, and executeBindings takes a snapshot of the bits and
 * clears them.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.domain.product.Brand;
import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.albini.ui.brand.BrandViewModel;
import com.beltarex.fabricbutler.R;

import java.util.Set;

public class FragmentBrandsBindingImpl extends FragmentBrandsBinding implements ItemClickListener.ClickHandler {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // mapBindings places the toolbar, which has no binding tag, into bindings[10], and the
    // constructor passes that slot to the superclass.
    sViewsWithIds.put(R.id.toolbar, 10);
  }

  // views
  private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
  /**
   * Only one of the three containers is visible at a time, chosen by the number of keys in the
   * authorized map.
   */
  private final LinearLayout layoutAllSelected;
  /**
   * The filter views and the option views of the same brand share one alpha and call the same
   * selectBrand argument.
   */
  private final FrameLayout albiniFilter;
  private final FrameLayout thomasMasonFilter;
  private final FrameLayout djaFilter;
  private final LinearLayout layoutTwoSelected;
  private final FrameLayout thomasMasonOption;
  private final FrameLayout djaOption;
  private final FrameLayout layoutOneSelected;
  private final LinearLayout albiniOption;
  // listeners
  private final android.view.View.OnClickListener djaOptionClickListener;
  private final android.view.View.OnClickListener djaFilterClickListener;
  private final android.view.View.OnClickListener albiniFilterClickListener;
  private final android.view.View.OnClickListener albiniOptionClickListener;
  private final android.view.View.OnClickListener thomasMasonOptionClickListener;
  private final android.view.View.OnClickListener thomasMasonFilterClickListener;

  public FragmentBrandsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 11 is the size of the bindings array, indices 0 to 10, which covers the ten tagged views and
    // the toolbar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentBrandsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of local observable fields, and only the authorized map, id 0, is
    // tracked.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.Toolbar) bindings[10]
        );
    this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clears the tag that mapBindings used to find this view, so the view's tag is free again.
    this.coordinator.setTag(null);
    this.layoutAllSelected = (android.widget.LinearLayout) bindings[1];
    this.layoutAllSelected.setTag(null);
    this.albiniFilter = (android.widget.FrameLayout) bindings[2];
    this.albiniFilter.setTag(null);
    this.thomasMasonFilter = (android.widget.FrameLayout) bindings[3];
    this.thomasMasonFilter.setTag(null);
    this.djaFilter = (android.widget.FrameLayout) bindings[4];
    this.djaFilter.setTag(null);
    this.layoutTwoSelected = (android.widget.LinearLayout) bindings[5];
    this.layoutTwoSelected.setTag(null);
    this.thomasMasonOption = (android.widget.FrameLayout) bindings[6];
    this.thomasMasonOption.setTag(null);
    this.djaOption = (android.widget.FrameLayout) bindings[7];
    this.djaOption.setTag(null);
    this.layoutOneSelected = (android.widget.FrameLayout) bindings[8];
    this.layoutOneSelected.setTag(null);
    this.albiniOption = (android.widget.LinearLayout) bindings[9];
    this.albiniOption.setTag(null);
    setRootTag(root);
    // listeners
    this.djaOptionClickListener = new ItemClickListener(this, 5);
    this.djaFilterClickListener = new ItemClickListener(this, 3);
    this.albiniFilterClickListener = new ItemClickListener(this, 1);
    this.albiniOptionClickListener = new ItemClickListener(this, 6);
    this.thomasMasonOptionClickListener = new ItemClickListener(this, 4);
    this.thomasMasonFilterClickListener = new ItemClickListener(this, 2);
    // Starting with a full invalidation makes the first executeBindings compute alpha and
    // visibility and attach all six click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR: 0x4 on its own passes both the 0x7 mask and the 0x4 mask in
        // executeBindings, so every view is rebound.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means executeBindings has work left that it has not yet consumed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // Only variable id 10, the same id setViewModel notifies, is accepted; any other id returns
      // false, so the caller knows this layout has no such variable.
      if (10 == variableId) {
        setViewModel((BrandViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(BrandViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // Bit 0x2 falls inside the 0x7 mask, so alpha and visibility are recomputed, but it is
        // outside 0x4, so the listeners are not reattached; handleClick reads mViewModel at click
        // time anyway.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the authorized map registered with updateRegistration(0, …) in
        // executeBindings.
        return onChangeViewModelAuthorized((androidx.databinding.ObservableMap<com.beltarex.albini.domain.product.Brand, java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelAuthorized(androidx.databinding.ObservableMap<com.beltarex.albini.domain.product.Brand, java.lang.Boolean> ViewModelAuthorized, int fieldId) {
    // Only fieldId 0 marks the map dirty, and returning true tells the framework that a rebind is
    // needed.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void handleClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    BrandViewModel viewModel = mViewModel;

    switch(sourceId) {
      case 1: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.selectBrand(Brand.ALBINI);
        }
        break;
      }
      case 2: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.selectBrand(Brand.THOMAS_MASON);
        }
        break;
      }
      case 3: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.selectBrand(Brand.DJA);
        }
        break;
      }
      case 4: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.selectBrand(Brand.THOMAS_MASON);
        }
        break;
      }
      case 5: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.selectBrand(Brand.DJA);
        }
        break;
      }
      case 6: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.selectBrand(Brand.ALBINI);
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BrandViewModel viewModel = mViewModel;
    float viewModelAuthorizedItem0F10F0F5 = 0f;
    int layoutAllSelectedVisibility = 0;
    float viewModelAuthorizedItem0F10F0F5Thom;
    int layoutTwoSelectedVisibility;
    float viewModelAuthorizedItem0F10F0F5Dja;
    int layoutOneSelectedVisibility;
    // 0x7 combines a map change, a view model swap and a full invalidation, and any of them
    // triggers the recomputation.
    if ((dirtyFlags & 0x7L) != 0) {
        java.lang.Boolean viewModelAuthorizedItemItem = null;
        // read viewModel.authorized
        androidx.databinding.ObservableMap<Brand, java.lang.Boolean> viewModelAuthorized = (viewModel != null) ? viewModel.authorized : null;
        // Re-registers slot 0 on the current map, so changes to a map from a replaced view model
        // stop arriving; a null map leaves nothing observed.
        updateRegistration(0, viewModelAuthorized);
        Set<Brand> viewModelAuthorizedKeySet;
        java.lang.Boolean viewModelAuthorizedItemDja;
        java.lang.Boolean viewModelAuthorizedItemThomasMason;
        if (viewModelAuthorized != null) {
            viewModelAuthorizedItemItem = viewModelAuthorized.get(Brand.ALBINI);
            viewModelAuthorizedKeySet = viewModelAuthorized.keySet();
            viewModelAuthorizedItemDja = viewModelAuthorized.get(Brand.DJA);
            viewModelAuthorizedItemThomasMason = viewModelAuthorized.get(Brand.THOMAS_MASON);
        } else {
            viewModelAuthorizedItemThomasMason = null;
            viewModelAuthorizedKeySet = null;
            viewModelAuthorizedItemDja = null;
        }
        // safeUnbox turns a missing or null entry into false, so a brand absent from the map is
        // shown at alpha 0.5.
        boolean albiniAuthorized = ViewDataBinding.safeUnbox(viewModelAuthorizedItemItem);
        boolean djaAuthorized = ViewDataBinding.safeUnbox(viewModelAuthorizedItemDja);
        boolean thomasMasonAuthorized = ViewDataBinding.safeUnbox(viewModelAuthorizedItemThomasMason);
        if((dirtyFlags & 0x7L) != 0) {
            if(albiniAuthorized) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(djaAuthorized) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(thomasMasonAuthorized) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }

        // The key count includes brands mapped to false, so it counts entries, not authorized
        // brands.
        int viewModelAuthorizedKeySetSize;
        if (viewModelAuthorizedKeySet != null) {
            // read viewModel.authorized.keySet().size()
            viewModelAuthorizedKeySetSize = viewModelAuthorizedKeySet.size();
        } else {
            viewModelAuthorizedKeySetSize = 0;
        }

        // unauthorized brands are shown half transparent
        viewModelAuthorizedItem0F10F0F5 = ((albiniAuthorized) ? (1f) : (0.5f));
        viewModelAuthorizedItem0F10F0F5Dja = ((djaAuthorized) ? (1f) : (0.5f));
        viewModelAuthorizedItem0F10F0F5Thom = ((thomasMasonAuthorized) ? (1f) : (0.5f));

        // Example: the map {ALBINI=true, DJA=false} has size 2, so only layoutTwoSelected is
        // VISIBLE; a size of 3 or more shows layoutAllSelected; an empty or null map leaves all
        // three GONE.
        boolean twoSelected = viewModelAuthorizedKeySetSize == 2;
        boolean allSelected = viewModelAuthorizedKeySetSize > 2;
        boolean oneSelected = viewModelAuthorizedKeySetSize == 1;
        if((dirtyFlags & 0x7L) != 0) {
            if(twoSelected) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(allSelected) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(oneSelected) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        layoutTwoSelectedVisibility = ((twoSelected) ? android.view.View.VISIBLE : android.view.View.GONE);
        layoutAllSelectedVisibility = ((allSelected) ? android.view.View.VISIBLE : android.view.View.GONE);
        layoutOneSelectedVisibility = ((oneSelected) ? android.view.View.VISIBLE : android.view.View.GONE);
    } else {
        viewModelAuthorizedItem0F10F0F5Dja = 0f;
        layoutOneSelectedVisibility = 0;
        viewModelAuthorizedItem0F10F0F5Thom = 0f;
        layoutTwoSelectedVisibility = 0;
    }
    if ((dirtyFlags & 0x7L) != 0) {
        this.layoutAllSelected.setVisibility(layoutAllSelectedVisibility);
        this.layoutTwoSelected.setVisibility(layoutTwoSelectedVisibility);
        this.layoutOneSelected.setVisibility(layoutOneSelectedVisibility);
        // setAlpha is applied only when the build SDK is at least 11.
        if (getBuildSdkInt() >= 11) {

            this.albiniFilter.setAlpha(viewModelAuthorizedItem0F10F0F5);
            this.thomasMasonFilter.setAlpha(viewModelAuthorizedItem0F10F0F5Thom);
            this.djaFilter.setAlpha(viewModelAuthorizedItem0F10F0F5Dja);
            this.thomasMasonOption.setAlpha(viewModelAuthorizedItem0F10F0F5Thom);
            this.djaOption.setAlpha(viewModelAuthorizedItem0F10F0F5Dja);
            this.albiniOption.setAlpha(viewModelAuthorizedItem0F10F0F5);
        }
    }
    // Listeners are attached only on a full invalidation, which the constructor triggers once;
    // later view model swaps reuse the same listeners.
    if ((dirtyFlags & 0x4L) != 0) {
        this.albiniFilter.setOnClickListener(albiniFilterClickListener);
        this.thomasMasonFilter.setOnClickListener(thomasMasonFilterClickListener);
        this.djaFilter.setOnClickListener(djaFilterClickListener);
        this.thomasMasonOption.setOnClickListener(thomasMasonOptionClickListener);
        this.djaOption.setOnClickListener(djaOptionClickListener);
        this.albiniOption.setOnClickListener(albiniOptionClickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
