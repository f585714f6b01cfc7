/*
 * Fills a news-detail scroll view from a NewsDetailType2ViewModel, setting nine text views and
 * three images from the NewsDetailData returned by getNews(). Nothing is observed. The views
 * change only when setViewModel or invalidateAll marks the binding dirty and a later
 * executeBindings pass calls getNews() again, so edits inside the news object after that pass are
 * not shown. A null view model or null news sets every text to null and passes null image values
 * to ImageLoader.
 */
package com.beltarex.albini.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltarex.fabricbutler.R;

public class NewsDetailBinding extends FragmentNewsDetailType2Binding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // yellowBg and links_container are found by id rather than by binding tag, at slots 13 and 14;
    // neither is used in any binding expression.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.yellowBg, 13);
    sViewsWithIds.put(R.id.links_container, 14);
  }


  // views
  @NonNull
  private final android.widget.ScrollView scrollView;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2.
   */
  private long mDirtyFlags = -1L;

  public NewsDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 slots: 0 is the root scroll view, 1 to 12 are the bound views, and 13 and 14 are the
    // id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private NewsDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // 0 observable slots, which is why onFieldChange never has anything to dispatch.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.FrameLayout) bindings[14]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[13]
    );
    // Tags are cleared only on views captured through binding tags; the views at slots 13 and 14
    // were found by id.
    this.category.setTag(null);
    this.date.setTag(null);
    this.footer.setTag(null);
    this.body.setTag(null);
    this.image1.setTag(null);
    this.image2.setTag(null);
    this.image3.setTag(null);
    this.scrollView = (android.widget.ScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.source.setTag(null);
    this.summary.setTag(null);
    this.tags.setTag(null);
    this.title.setTag(null);
    this.author.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 falls inside the 0x3 mask, so the pass it schedules rewrites every view.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only id 11 is accepted; any other id returns false and leaves the binding unchanged.
    boolean variableSet = true;
    // 11 is the binding variable id of the view model
    if (11 == variableId) {
      setViewModel((com.beltarex.albini.ui.home.news.detail.type2.NewsDetailType2ViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.beltarex.albini.ui.home.news.detail.type2.NewsDetailType2ViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // There is no equality check: setting the same view model again still marks 0x1 and forces a
      // full re-read of getNews().
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change callback can mark anything dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and clear under the lock, so a setViewModel made during the pass queues another
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelNewsTitle4 = null;
    java.lang.String viewModelNewsImage2 = null;
    java.lang.String viewModelNewsSubtitle2 = null;
    java.lang.String viewModelNewsSubtitle3 = null;
    java.lang.String viewModelNewsContent2 = null;
    java.lang.String viewModelNewsSubtitle1 = null;
    java.lang.String viewModelNewsImage1 = null;
    java.lang.String viewModelNewsContent3 = null;
    java.lang.String viewModelNewsTitle = null;
    java.lang.String viewModelNewsQuote = null;
    java.lang.String viewModelNewsContent1 = null;
    java.lang.String viewModelNewsImage3 = null;
    com.beltarex.albini.ui.home.news.detail.NewsDetailData viewModelNews = null;
    com.beltarex.albini.ui.home.news.detail.type2.NewsDetailType2ViewModel viewModel = mViewModel;

    // Both bits lead to the same work: any dirty state re-reads the whole news object once.
    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
          // read viewModel.news
          viewModelNews = viewModel.getNews();
        }


        // Local names follow a fixed pattern, not the view they feed: viewModelNewsTitle4 holds
        // getContent(), which goes to footer, and viewModelNewsQuote goes to body.
        if (viewModelNews != null) {
          // read viewModel.news.content
          viewModelNewsTitle4 = viewModelNews.getContent();
          // read viewModel.news.image2
          viewModelNewsImage2 = viewModelNews.getImage2();
          // read viewModel.news.subtitle2
          viewModelNewsSubtitle2 = viewModelNews.getSubtitle2();
          // read viewModel.news.subtitle3
          viewModelNewsSubtitle3 = viewModelNews.getSubtitle3();
          // read viewModel.news.content2
          viewModelNewsContent2 = viewModelNews.getContent2();
          // read viewModel.news.subtitle1
          viewModelNewsSubtitle1 = viewModelNews.getSubtitle1();
          // read viewModel.news.image1
          viewModelNewsImage1 = viewModelNews.getImage1();
          // read viewModel.news.content3
          viewModelNewsContent3 = viewModelNews.getContent3();
          // read viewModel.news.title
          viewModelNewsTitle = viewModelNews.getTitle();
          // read viewModel.news.quote
          viewModelNewsQuote = viewModelNews.getQuote();
          // read viewModel.news.content1
          viewModelNewsContent1 = viewModelNews.getContent1();
          // read viewModel.news.image3
          viewModelNewsImage3 = viewModelNews.getImage3();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Runs on every dirty pass, so even an invalidateAll with unchanged news calls loadImage
      // again for all three images.
      com.beltarex.albini.bindings.ImageLoader.loadImage(this.image1, viewModelNewsImage1, null, null, null, null);
      com.beltarex.albini.bindings.ImageLoader.loadImage(this.image2, viewModelNewsImage2, null, null, null, null);
      com.beltarex.albini.bindings.ImageLoader.loadImage(this.image3, viewModelNewsImage3, null, null, null, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, viewModelNewsSubtitle2);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelNewsContent1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footer, viewModelNewsTitle4);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.source, viewModelNewsContent2);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summary, viewModelNewsContent3);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tags, viewModelNewsSubtitle3);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelNewsTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.author, viewModelNewsSubtitle1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.body, viewModelNewsQuote);
    }
  }
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
      flag mapping end*/
}
