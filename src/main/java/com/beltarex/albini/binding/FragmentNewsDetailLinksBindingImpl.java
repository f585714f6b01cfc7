/*
 * Fills the news-link RecyclerView from a LinksViewModel by handing getLinks() and the
 * list_item_news_link layout to GenericAdapter. No observable is registered, because the local
 * field count is 0. Only setViewModel (bit 0x1) or invalidateAll (bit 0x2) schedules a pass, so a
 * later change inside the returned list does not reach this binding.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltarex.albini.ui.home.news.detail.handler.LinksViewModel;
import com.beltarex.fabricbutler.R;

import app.ui.carousel.GenericAdapter;

import java.util.List;

public class FragmentNewsDetailLinksBindingImpl extends FragmentNewsDetailLinksBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags;

  public FragmentNewsDetailLinksBindingImpl(DataBindingComponent bindingComponent, View root) {
    // One view is mapped, the RecyclerView at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private FragmentNewsDetailLinksBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        ,(RecyclerView) bindings[0]
        );
    this.mDirtyFlags = -1L;
    this.recyclerView.setTag(null);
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
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered, so no field change ever requests a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 11 is accepted; any other id returns false.
    if (11 == variableId) {
      setViewModel((LinksViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(LinksViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Stays null without a view model, and null is then passed to GenericAdapter.setup.
    List viewModelLinks = null;
    LinksViewModel viewModel = mViewModel;


    // 0x3 matches either bit, so a new view model or a full invalidation re-reads getLinks().
    if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.getLinks()
                viewModelLinks = viewModel.getLinks();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        GenericAdapter.setup(this.recyclerView, R.layout.list_item_news_link, viewModelLinks, viewModel, null, null);
    }
  }
}
