/*
 * Abstract binding for the fragment_news_detail_type_3 layout. It exposes title, author and date
 * texts, eight images and four captions, and one bindable NewsDetailType3ViewModel. The static
 * inflate methods inflate that layout and return the matching concrete binding. The views arrive
 * through the constructor, already found by a subclass, and the view model is supplied later
 * through setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.ui.home.news.detail.type3.NewsDetailType3ViewModel;
import com.beltarex.fabricbutler.R;

public abstract class FragmentNewsDetailType3Binding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final ImageView imageSix;

  @NonNull
  public final ImageView imageSeven;

  @NonNull
  public final ImageView imageEight;

  @NonNull
  public final TextView captionOne;

  @NonNull
  public final TextView captionTwo;

  @NonNull
  public final TextView captionThree;

  @NonNull
  public final TextView captionFour;

  @Bindable
  protected NewsDetailType3ViewModel mViewModel;

  /**
   * The constructor receives every view from the subclass in one fixed order and stores the text
   * and image views as public fields.
   */
  protected FragmentNewsDetailType3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View dateBottomLine, View imageOneTopLine, View imageOneBottomLine,
      View imageOneCaptionLine, TextView titleText, TextView authorText, TextView dateText,
      View imageEightTopLine, View imageEightBottomLine, View imageEightCaptionLine,
      ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour,
      ImageView imageFive, ImageView imageSix, ImageView imageSeven, ImageView imageEight,
      FrameLayout container, TextView captionOne, TextView captionTwo, TextView captionThree,
      TextView captionFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.authorText = authorText;
    this.dateText = dateText;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.imageSeven = imageSeven;
    this.imageEight = imageEight;
    this.captionOne = captionOne;
    this.captionTwo = captionTwo;
    this.captionThree = captionThree;
    this.captionFour = captionFour;
  }

  /**
   * Implemented by the concrete subclass, which stores the view model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable NewsDetailType3ViewModel viewModel);

  /**
   * Uses the process-wide default DataBindingComponent; with attachToRoot true, the inflated view
   * is added to root.
   */
  @NonNull
  public static FragmentNewsDetailType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pass a specific binding component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static FragmentNewsDetailType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates this layout resource and returns the binding created for it.
    return ViewDataBinding.<FragmentNewsDetailType3Binding>inflateInternal(inflater,
        R.layout.fragment_news_detail_type_3, root, attachToRoot, bindingComponent);
  }
}
