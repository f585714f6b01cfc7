/*
 * Concrete binding for the tailor map layout, which has no bound variables and no observable
 * fields. It clears the tag on its root ConstraintLayout, and its binding pass only consumes the
 * dirty flags.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentFindTailorMapBinding extends FragmentFindTailorMapBindingBase  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // views
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public FragmentFindTailorMapBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings looks for a single view, the root at index 0, since sViewsWithIds lists no ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private FragmentFindTailorMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so onFieldChange never has a change to route.
    super(bindingComponent, root, 0
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
      // Bit 0x1 is the only flag. executeBindings just clears it, so hasPendingBindings turns
      // false after one pass.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

    @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
