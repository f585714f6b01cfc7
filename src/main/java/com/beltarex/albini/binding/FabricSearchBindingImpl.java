/*
 * Binds a fabric search screen to a FabricsSearchViewModel. The view model's items fill the
 * results RecyclerView through ItemAdapter with a grid spacing decoration, and its filter
 * selection's options fill a tag RecyclerView through GenericAdapter. Its empty and loading flags
 * set the visibility of a no-results frame and a loading frame. Four observable slots feed
 * onFieldChange(), which ORs one bit per slot into dirtyFlags; setViewModel() adds 0x10 and
 * invalidateAll() sets 0x20. executeBindings() takes and clears the bits under the lock, then
 * re-reads and re-registers only the observables whose mask is hit (their own bit, 0x10 or 0x20),
 * and updates the matching views.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.ui.carousel.GenericAdapter;
import app.ui.carousel.ItemAdapter;

import com.beltarex.albini.bindings.BindingAdapters;
import com.beltarex.albini.filters.Filter;
import com.beltarex.albini.detail.model.FilterSelection;
import com.beltarex.albini.ui.fabrics.search.FabricsSearchViewModel;
import com.beltarex.fabricbutler.R;

import java.util.List;

public class FabricSearchBindingImpl extends FragmentFabricSearchBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * The toolbar and search view carry no binding tag, so they are found by id and placed in slots
   * 5 and 6 of the bindings array.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.toolbar, 5);
    viewIdMap.put(R.id.search_view, 6);
  }

  private final FrameLayout loadingFrame;

  private final FrameLayout noResultsFrame;

  /**
   * -1 marks everything dirty until the constructor's invalidateAll() call sets only the 0x20 "all" bit.
   */
  private long dirtyFlags = -1L;

  public FabricSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 7 is the size of the bindings array: tagged views in slots 0 to 4 plus the two views mapped
    // by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
  }

  private FabricSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 observed fields, matching slots 0–3 handled in onFieldChange().
    super(bindingComponent, root, 4
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.appcompat.widget.SearchView) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[5]
        );
    this.coordinator.setTag(null);
    this.tagList.setTag(null);
    this.list.setTag(null);
    // The two frames are held only by this class, which sets their visibility in
    // executeBindings().
    this.loadingFrame = (android.widget.FrameLayout) bindings[2];
    this.loadingFrame.setTag(null);
    this.noResultsFrame = (android.widget.FrameLayout) bindings[4];
    this.noResultsFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces pending bits with 0x20, which each of the four masks in executeBindings()
        // includes, so the next pass refreshes every view.
        dirtyFlags = 0x20L;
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
    // Slot numbers follow the updateRegistration() calls in executeBindings(): 0 items, 1 filters,
    // 2 viewModel.empty, 3 viewModel.loading.
    switch (localFieldId) {
        case 0 :
            return onChangeItems((androidx.databinding.ObservableList<ItemAdapter.ViewTypeProvider>) object, fieldId);
        case 1 :
            return onChangeTagFilter((FilterSelection) object, fieldId);
        case 2 :
            return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        case 3 :
            return onChangeNoResults((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItems(androidx.databinding.ObservableList<ItemAdapter.ViewTypeProvider> Items, int fieldId) {
    // Only a whole-value change (fieldId 0) marks a bit; any other field id returns false and
    // requests no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTagFilter(FilterSelection TagFilter, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Handles slot 2, which executeBindings() registers with viewModel.empty, so bit 0x4 drives the
   * no-results frame.
   */
  private boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Handles slot 3, which is registered with viewModel.loading, so bit 0x8 drives the loading
   * frame.
   */
  private boolean onChangeNoResults(androidx.databinding.ObservableBoolean NoResults, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 10 is handled; any other id returns false.
    if (10 == variableId) {
      setViewModel((FabricsSearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(FabricsSearchViewModel ViewModel) {
    // The model is stored before the 0x10 bit is set, so the next executeBindings() reads the new one.
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    // Listeners hear that variable 10 changed; the views update only on the scheduled rebind.
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  // dirty bits: 0x1 items, 0x2 filters, 0x4 empty, 0x8 loading, 0x10 viewModel, 0x20 all
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits together means a change that arrives mid-pass sets bits for a
      // later pass rather than being dropped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    FabricsSearchViewModel viewModel = this.viewModel;
    androidx.databinding.ObservableBoolean loading = null;
    FilterSelection tagFilter = null;
    List<Filter.Option> tagFilterOptions = null;
    androidx.databinding.ObservableList<ItemAdapter.ViewTypeProvider> items = null;
    boolean isEmpty = false;
    androidx.databinding.ObservableBoolean noResults = null;
    boolean isLoading = false;

    if ((dirtyFlags & 0x3fL) != 0) {

        // Example: a filter change alone gives 0x2, which matches only the 0x32 block and the tag
        // list update, so items, empty and loading are neither re-read nor re-registered.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    items = viewModel.items;
                }
                updateRegistration(0, items);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.filters
                    tagFilter = viewModel.filters;
                }
                updateRegistration(1, tagFilter);


                // With no view model or no filter selection, tagFilterOptions stays null and the
                // tag list is set up with null data.
                if (tagFilter != null) {
                    // read viewModel.filters.getOptions()
                    tagFilterOptions = tagFilter.getOptions();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.empty
                    noResults = viewModel.empty;
                }
                updateRegistration(2, noResults);


                if (noResults != null) {
                    // read viewModel.empty.get()
                    isEmpty = noResults.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    loading = viewModel.loading;
                }
                updateRegistration(3, loading);


                if (loading != null) {
                    // read viewModel.loading.get()
                    isLoading = loading.get();
                }
        }
    }
    if ((dirtyFlags & 0x32L) != 0) {
        // This runs under the same 0x32 mask as the read above, so the options and the selection
        // passed here are always freshly read.
        GenericAdapter.setup(this.tagList, R.layout.list_item_option_tag, tagFilterOptions, tagFilter, null, null);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        // The decoration is passed as a class name string, and the results list is set up again
        // only when items, the view model or all are dirty.
        ItemAdapter.setup(this.list, items, viewModel, "com.beltarex.albini.ui.utils.GridSpacingItemDecoration", true);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        // Example: a change to viewModel.empty marks 0x4, so only its read and this frame's
        // visibility update run.
        BindingAdapters.setVisibleOrHidden(this.noResultsFrame, isEmpty, false);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        BindingAdapters.setVisibleOrHidden(this.loadingFrame, isLoading, false);
    }
  }
}
