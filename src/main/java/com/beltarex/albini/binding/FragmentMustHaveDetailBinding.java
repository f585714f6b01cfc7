/*
 * Declares the binding base for the must-have detail layout. It exposes three images, a body text,
 * a quote text and a toolbar as public fields, and keeps a MustHaveDetailViewModel for the
 * concrete binding to apply. Its inflate() entry points create that binding from
 * fragment_must_have_detail.
 */
package com.beltarex.albini.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.ui.wisdom.trends.musthave.MustHaveDetailViewModel;
import com.beltarex.fabricbutler.R;

public abstract class FragmentMustHaveDetailBinding extends ViewDataBinding {
  public final ImageView centralImage1;

  public final ImageView centralImage2;

  public final ImageView finalImage;

  public final TextView text;

  public final TextView quoteText;

  public final Toolbar toolbar;

  protected MustHaveDetailViewModel viewModel;

  protected FragmentMustHaveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier2, ImageView centralImage1, ImageView centralImage2, ImageView imageView21,
      ImageView finalImage, TextView text, TextView quoteText, Toolbar toolbar) {
    // The local field count is the number of observable slots the concrete binding registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.centralImage1 = centralImage1;
    this.centralImage2 = centralImage2;
    this.finalImage = finalImage;
    this.text = text;
    this.quoteText = quoteText;
    this.toolbar = toolbar;
  }

  /**
   * Each concrete binding decides how a new view model is stored and pushed to the views.
   */
  public abstract void setViewModel(MustHaveDetailViewModel viewModel);

  public static FragmentMustHaveDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMustHaveDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on fragment_must_have_detail producing a FragmentMustHaveDetailBinding, so the
    // layout id and this class must stay paired.
    return (FragmentMustHaveDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_must_have_detail, root, attachToRoot, component);
  }
}
