/*
 * Exposes the image, title and date views of the news fallback layout, plus a protected
 * NewsFallbackViewModel slot that subclasses fill through setViewModel. The static inflate
 * overloads end in inflateInternal with fragment_news_detail_fallback, and the shorter overload
 * supplies the default binding component.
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

import com.beltarex.albini.ui.home.news.detail.fallback.NewsFallbackViewModel;
import com.beltarex.fabricbutler.R;

public abstract class FragmentNewsDetailFallbackBinding extends ViewDataBinding {
  public final ImageView image;

  public final TextView title;

  public final TextView date;

  protected NewsFallbackViewModel viewModel;

  /**
   * The links FrameLayout is accepted here but not kept; only image, title and date are stored as
   * fields.
   */
  protected FragmentNewsDetailFallbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, FrameLayout links, TextView title, TextView date) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
    this.date = date;
  }

  /**
   * The implementation in this package stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(NewsFallbackViewModel viewModel);

  public static FragmentNewsDetailFallbackBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsDetailFallbackBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return inflateInternal(inflater, R.layout.fragment_news_detail_fallback, root, attachToRoot, component);
  }
}
