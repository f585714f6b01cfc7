/*
 * Abstract binding for the type 1 news detail layout. It exposes sixteen text and image views as
 * public fields and holds a NewsType1ViewModel. FragmentNewsDetailType1BindingImpl fills these
 * views from the view model's news. Callers obtain an instance through inflate with
 * R.layout.fragment_news_detail_type_1 and then call setViewModel.
 */
package com.beltarex.albini.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.ui.home.news.detail.type1.NewsType1ViewModel;
import com.beltarex.fabricbutler.R;

public abstract class FragmentNewsDetailType1Binding extends ViewDataBinding {

  public final TextView content1;

  public final TextView content3;

  public final TextView content4;

  public final TextView contentA2;

  public final TextView contentB2;

  public final ImageView image1;

  public final ImageView image2;

  public final ImageView image3L;

  public final ImageView image3R;

  public final ImageView image4;

  public final ImageView imageFooter;

  public final TextView shortTitle2;

  public final TextView shortTitle3;

  public final TextView shortTitle4;

  public final TextView title1;

  public final TextView title3;

  protected NewsType1ViewModel viewModel;

  /**
   * The argument order must match the binding indices cast by FragmentNewsDetailType1BindingImpl;
   * for example, content1 comes from index 3 and title1 from index 2.
   */
  protected FragmentNewsDetailType1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content1, TextView content3, TextView content4,
      TextView contentA2, TextView contentB2, View greenBg, View greyBg, ImageView image1,
      ImageView image2, ImageView image3L, ImageView image3R, ImageView image4,
      ImageView imageFooter, FrameLayout linksContainer, TextView shortTitle2, TextView shortTitle3,
      TextView shortTitle4, TextView title1, TextView title3, View whiteBg, View whiteBg2,
      View whiteBg4, View yellowBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content1 = content1;
    this.content3 = content3;
    this.content4 = content4;
    this.contentA2 = contentA2;
    this.contentB2 = contentB2;
    this.image1 = image1;
    this.image2 = image2;
    this.image3L = image3L;
    this.image3R = image3R;
    this.image4 = image4;
    this.imageFooter = imageFooter;
    this.shortTitle2 = shortTitle2;
    this.shortTitle3 = shortTitle3;
    this.shortTitle4 = shortTitle4;
    this.title1 = title1;
    this.title3 = title3;
  }

  /**
   * Implementations store the view model, raise a dirty bit and request a rebind, so the text and
   * images change on a later binding pass.
   */
  public abstract void setViewModel(NewsType1ViewModel viewModel);

  public static FragmentNewsDetailType1Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsDetailType1Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentNewsDetailType1Binding>inflateInternal(inflater, R.layout.fragment_news_detail_type_1, root, attachToRoot, component);
  }
}
