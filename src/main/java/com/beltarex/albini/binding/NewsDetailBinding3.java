/*
 * Abstract binding base for a single news link row. It exposes one TextView as itemView and holds
 * the NewsLink and LinksViewModel variables that a concrete subclass binds.
 */
package com.beltarex.albini.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.ui.home.news.detail.NewsLink;
import com.beltarex.albini.ui.home.news.detail.handler.LinksViewModel;

public abstract class NewsDetailBinding3 extends ViewDataBinding {
  public final TextView itemView;

  protected NewsLink news;

  protected LinksViewModel viewModel;

  protected NewsDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = textView;
  }

}
