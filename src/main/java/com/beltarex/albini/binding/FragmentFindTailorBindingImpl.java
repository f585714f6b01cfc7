/*
 * Binds the find-tailor layout, which has no variables and no observed fields, so its only work is
 * locating views and keeping a single dirty bit. The constructor maps the views into a four-slot
 * array and hands slots 3, 2 and 1 to the base class as pager, tabs and toolbar. It then clears
 * the coordinator's tag, sets the root tag and calls invalidateAll, so a first rebind is
 * requested. executeBindings just clears that bit.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.beltarex.fabricbutler.R;
import com.google.android.material.tabs.TabLayout;

public class FragmentFindTailorBindingImpl extends FragmentFindTailorBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps view ids to slots in the array that mapBindings builds; slot 0 holds the tagged
   * CoordinatorLayout, so these ids start at 1.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(R.id.toolbar, 1);
    viewIds.put(R.id.tabs, 2);
    viewIds.put(R.id.pager, 3);
  }
  // views
  private final CoordinatorLayout coordinator;

  public FragmentFindTailorBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
  }
  private FragmentFindTailorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because nothing in this layout is observed.
    super(bindingComponent, root, 0
        , (ViewPager) bindings[3]
        , (TabLayout) bindings[2]
        , (Toolbar) bindings[1]
        );
    this.coordinator = (CoordinatorLayout) bindings[0];
    this.coordinator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding uses, and it stays set until executeBindings clears
        // it.
        flags = 0x1L;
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
    return false;
  }


  @Override
  public boolean setVariable(int variableId, Object variable) {

    // Returns true for any id and stores nothing.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound, so executing only clears the flag, and hasPendingBindings then reports
        // false.
        flags = 0;
    }
  }
  // dirty flag
  private  long flags = 0xffffffffffffffffL;
}
