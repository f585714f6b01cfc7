/*
 * Binds a NewsFallbackViewModel's news content to the fallback screen: the image URL goes to
 * ImageLoader.loadImage, and the title and date go to their TextViews. setViewModel and
 * invalidateAll each set a dirty bit and request a rebind. executeBindings later takes and clears
 * the bits under the lock before it reads the model. The news object is not observed, so the views
 * refresh only when the model is set again or everything is invalidated.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beltarex.albini.bindings.ImageLoader;
import com.beltarex.albini.ui.home.news.detail.NewsDetailContent;
import com.beltarex.albini.ui.home.news.detail.fallback.NewsFallbackViewModel;
import com.beltarex.fabricbutler.R;

public class FragmentNewsDetailFallbackBindingImpl extends FragmentNewsDetailFallbackBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Only links_container is found by id, in slot 4; slots 0 to 3 come from tagged views, which is
   * why mapBindings is asked for five slots.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(R.id.links_container, 4);
  }
  // views
  private final ScrollView scroll;

  public FragmentNewsDetailFallbackBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
  }
  private FragmentNewsDetailFallbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is passed as the date view and slot 3 as the title view, so this order must follow
    // the tags in the layout.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (FrameLayout) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.image.setTag(null);
    this.scroll = (ScrollView) bindings[0];
    this.scroll.setTag(null);
    this.title.setTag(null);
    this.date.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit; together with 0x1 it forms the 0x3 mask in
        // executeBindings, so either bit alone refreshes all three views.
        flags = 0x2L;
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
    // No observables are registered (the local field count is 0), so there are no change callbacks
    // to handle.
    return false;
  }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 11 is the id of the view model variable
    if (11 == variableId) {
        setViewModel((NewsFallbackViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(NewsFallbackViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        flags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = flags;
        // Reading and clearing the flags in one locked step means a change that arrives during
        // binding sets a fresh bit and schedules another pass instead of being lost.
        flags = 0;
    }
        // read viewModel
        NewsFallbackViewModel viewModel1 = this.viewModel;
        // read viewModel.news.title
        String viewModelNewsTitle = null;
        // Example: after setViewModel alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so all
        // three views are rebound; with dirtyFlags at 0 nothing is touched.
        long viewModelDirty = dirtyFlags & 0x3L;
        // read viewModel.news.date
        String viewModelNewsDate;
        // read viewModel.news.imageUrl
        String viewModelNewsImage;
        if (viewModelDirty != 0) {
            // read viewModel.news
            NewsDetailContent viewModelNews;
            if (viewModel1 != null) {
                viewModelNews = viewModel1.getNews();
            } else {
                viewModelNews = null;
            }
            // A null model or null news leaves all three strings null, and those nulls are still
            // passed to the loader and to setText.
            if (viewModelNews != null) {
                viewModelNewsTitle = viewModelNews.getTitle();
                viewModelNewsImage = viewModelNews.getImageUrl();
                viewModelNewsDate = viewModelNews.getDate();
            } else {
                viewModelNewsDate = null;
                viewModelNewsImage = null;
            }
        } else {
            viewModelNewsDate = null;
            viewModelNewsImage = null;
        }
        if (viewModelDirty != 0) {
                // The image URL is the only value given to the loader here; its remaining four
                // parameters get null.
                ImageLoader.loadImage(this.image, viewModelNewsImage, null, null, null, null);
                TextViewBindingAdapter.setText(this.title, viewModelNewsTitle);
                TextViewBindingAdapter.setText(this.date, viewModelNewsDate);
        }
  }
  // dirty flag
  private  long flags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
