/*
 * Concrete binding for the type 1 news detail layout. On each binding pass it reads the view
 * model's NewsDetail once, copies its text fields into the TextViews and hands its image strings
 * to ImageLoader.loadImage. There are no observable fields, so views change only after
 * setViewModel or invalidateAll raise a dirty bit and a rebind runs. Later edits inside the same
 * NewsDetail are not picked up on their own.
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
import com.beltarex.albini.ui.home.news.detail.NewsDetail;
import com.beltarex.albini.ui.home.news.detail.type1.NewsType1ViewModel;
import com.beltarex.fabricbutler.R;

public class FragmentNewsDetailType1BindingImpl extends FragmentNewsDetailType1Binding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These seven views are found by id rather than by binding tag. They take indices 17 to 23,
    // after the root at 0 and the sixteen tagged views at 1 to 16.
    sViewsWithIds.put(R.id.greyBg, 17);
    sViewsWithIds.put(R.id.whiteBg, 18);
    sViewsWithIds.put(R.id.greenBg, 19);
    sViewsWithIds.put(R.id.whiteBg2, 20);
    sViewsWithIds.put(R.id.yellowBg, 21);
    sViewsWithIds.put(R.id.whiteBg4, 22);
    sViewsWithIds.put(R.id.links_container, 23);
  }

  // views
  private final ScrollView scrollView;

  // Dirty bits: 0x1 viewModel, 0x2 initial bind
  private long mDirtyFlags = -1L;

  public FragmentNewsDetailType1BindingImpl(DataBindingComponent bindingComponent, View root) {
    // 24 slots cover indices 0 to 23.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private FragmentNewsDetailType1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: the NewsDetail and its strings are read directly, not observed.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[12]
        , (TextView) bindings[15]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (View) bindings[19]
        , (View) bindings[17]
        , (ImageView) bindings[1]
        , (ImageView) bindings[4]
        , (ImageView) bindings[8]
        , (ImageView) bindings[9]
        , (ImageView) bindings[13]
        , (ImageView) bindings[16]
        , (FrameLayout) bindings[23]
        , (TextView) bindings[5]
        , (TextView) bindings[10]
        , (TextView) bindings[14]
        , (TextView) bindings[2]
        , (TextView) bindings[11]
        , (View) bindings[18]
        , (View) bindings[20]
        , (View) bindings[22]
        , (View) bindings[21]
        );
    // Clearing each tag removes the marker that mapBindings used to locate that view.
    this.content1.setTag(null);
    this.content3.setTag(null);
    this.content4.setTag(null);
    this.contentA2.setTag(null);
    this.contentB2.setTag(null);
    this.image1.setTag(null);
    this.image2.setTag(null);
    this.image3L.setTag(null);
    this.image3R.setTag(null);
    this.image4.setTag(null);
    this.imageFooter.setTag(null);
    // The root ScrollView is index 0 and is kept only in this class, not in the base.
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.shortTitle2.setTag(null);
    this.shortTitle3.setTag(null);
    this.shortTitle4.setTag(null);
    this.title1.setTag(null);
    this.title3.setTag(null);
    setRootTag(root);
    // Schedules the first pass that fills every view.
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
      // Bit 0x2 is the full-rebind bit. executeBindings tests mask 0x3, so either this bit or the
      // view model bit 0x1 reruns every setter.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered, so there is never a field change to handle.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable id 11 maps to setViewModel; any other id returns false.
    if (11 == variableId) {
      setViewModel((NewsType1ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(NewsType1ViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Only bit 0x1 is raised, yet it still refreshes every view, because both bits share mask
      // 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock keeps any bit set during this pass for the next one.
      mDirtyFlags = 0;
    }
    NewsType1ViewModel viewModelJavaLangObjectNull = (NewsType1ViewModel) (null);
    NewsDetail viewModelNews = null;
    java.lang.String newsImage1 = null;
    java.lang.String newsContent4 = null;
    java.lang.String newsContent3 = null;
    java.lang.String newsContent1 = null;
    java.lang.String newsImage3R = null;
    java.lang.String newsContentA2 = null;
    java.lang.String newsTitle1 = null;
    java.lang.String newsShortTitle2 = null;
    java.lang.String newsShortTitle3 = null;
    java.lang.String newsShortTitle4 = null;
    java.lang.String newsTitle3 = null;
    java.lang.String newsImageFooter = null;
    java.lang.String newsImage3L = null;
    java.lang.String newsContentB2 = null;
    java.lang.String newsImage2 = null;
    java.lang.String newsImage4 = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // getNews is called once per pass; with no view model, news is null.
        viewModelJavaLangObjectNull = viewModel;
        // read viewModel.news
        viewModelNews = (viewModelJavaLangObjectNull != null) ? viewModelJavaLangObjectNull.getNews() : null;

      // If news is null, every string stays null, so the setters below clear all text and pass
      // null image strings to loadImage.
      if (viewModelNews != null) {
        // read news.image1
        newsImage1 = viewModelNews.getImage1();
        // read news.content4
        newsContent4 = viewModelNews.getContent4();
        // read news.content3
        newsContent3 = viewModelNews.getContent3();
        // read news.content1
        newsContent1 = viewModelNews.getContent1();
        // read news.image3R
        newsImage3R = viewModelNews.getImage3R();
        // read news.contentA2
        newsContentA2 = viewModelNews.getContentA2();
        // read news.title1
        newsTitle1 = viewModelNews.getTitle1();
        // read news.shortTitle2
        newsShortTitle2 = viewModelNews.getShortTitle2();
        // read news.shortTitle3
        newsShortTitle3 = viewModelNews.getShortTitle3();
        // read news.shortTitle4
        newsShortTitle4 = viewModelNews.getShortTitle4();
        // read news.title3
        newsTitle3 = viewModelNews.getTitle3();
        // read news.imageFooter
        newsImageFooter = viewModelNews.getImageFooter();
        // read news.image3L
        newsImage3L = viewModelNews.getImage3L();
        // read news.contentB2
        newsContentB2 = viewModelNews.getContentB2();
        // read news.image2
        newsImage2 = viewModelNews.getImage2();
        // read news.image4
        newsImage4 = viewModelNews.getImage4();
      }
    }
    // There is no per-view mask, so any dirty bit refreshes all sixteen views together.
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.content1, newsContent1);
        TextViewBindingAdapter.setText(this.content3, newsContent3);
        TextViewBindingAdapter.setText(this.content4, newsContent4);
        TextViewBindingAdapter.setText(this.contentA2, newsContentA2);
        TextViewBindingAdapter.setText(this.contentB2, newsContentB2);
        // Only the view and the image string vary; the other four arguments are always null here.
        ImageLoader.loadImage(this.image1, newsImage1, null, null, null, null);
        ImageLoader.loadImage(this.image2, newsImage2, null, null, null, null);
        ImageLoader.loadImage(this.image3L, newsImage3L, null, null, null, null);
        ImageLoader.loadImage(this.image3R, newsImage3R, null, null, null, null);
        ImageLoader.loadImage(this.image4, newsImage4, null, null, null, null);
        ImageLoader.loadImage(this.imageFooter, newsImageFooter, null, null, null, null);
        TextViewBindingAdapter.setText(this.shortTitle2, newsShortTitle2);
        TextViewBindingAdapter.setText(this.shortTitle3, newsShortTitle3);
        TextViewBindingAdapter.setText(this.shortTitle4, newsShortTitle4);
        TextViewBindingAdapter.setText(this.title1, newsTitle1);
        TextViewBindingAdapter.setText(this.title3, newsTitle3);
    }
  }
}
