/*
 * Abstract binding for a splash screen with a logo, a progress bar and two text views. Its
 * bindable variable is the SplashActivity itself, set through setActivity.
 */
package com.beltarex.albini.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.ui.splash.SplashActivity;

public abstract class SplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Holds the activity so that expressions in the layout can reach it; stays null until
   * setActivity runs.
   */
  @Bindable
  protected SplashActivity activity;

  protected SplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo, ProgressBar progressBar, TextView titleText, TextView subtitleText,
      TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * The concrete subclass stores the activity and schedules a rebind.
   */
  public abstract void setActivity(@Nullable SplashActivity activity);
}
