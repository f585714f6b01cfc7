/*
 * Gives typed access to the news-detail layout's text and image views and holds its
 * NewsDetailType2ViewModel. Instances come from the inflate methods, which inflate
 * fragment_news_detail_type_2 and return the binding created for it.
 */
package com.beltarex.albini.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.ui.home.news.detail.type2.NewsDetailType2ViewModel;
import com.beltarex.fabricbutler.R;

public abstract class FragmentNewsDetailType2Binding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView tags;

  @NonNull
  public final TextView footer;

  protected NewsDetailType2ViewModel mViewModel;

  /**
   * The views arrive already found in the inflated layout; the base constructor runs before they
   * are stored in the final fields.
   */
  protected FragmentNewsDetailType2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView date, TextView summary, TextView source, TextView title,
      ImageView image1, ImageView image2, ImageView image3, FrameLayout images,
      TextView body, TextView author, TextView category, TextView tags, TextView footer,
      View imageStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.summary = summary;
    this.source = source;
    this.title = title;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.body = body;
    this.author = author;
    this.category = category;
    this.tags = tags;
    this.footer = footer;
  }

  public abstract void setViewModel(@Nullable NewsDetailType2ViewModel viewModel);

  /**
   * Uses the app-wide default DataBindingComponent from DataBindingUtil, which is null unless one
   * has been set.
   */
  @NonNull
  public static FragmentNewsDetailType2Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsDetailType2Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns that layout's binding as this type. The component argument is the
    // DataBindingComponent handed on to binding adapters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news_detail_type_2, root, attachToRoot, component);
  }
}
