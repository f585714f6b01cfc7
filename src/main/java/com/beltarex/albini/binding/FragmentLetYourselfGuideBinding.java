/*
 * Abstract binding base for the guide fragment layout. It exposes two buttons and the toolbar and
 * holds a LetYourselfGuideViewModel handler. GuideBinding extends it and routes the two button
 * clicks to the handler's openQuestions and openLastResult.
 */
package com.beltarex.albini.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.ui.wisdom.letyourself.LetYourselfGuideViewModel;
import com.beltarex.fabricbutler.R;

public abstract class FragmentLetYourselfGuideBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Set only through setHandler. GuideBinding reads it at click time, so a null value makes both
   * buttons do nothing.
   */
  protected LetYourselfGuideViewModel mHandler;

  public final Button buttonPrimary;

  public final Button buttonSecondary;

  public final Toolbar toolbar;

  protected FragmentLetYourselfGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, Button button2, ImageView imageView4, TextView textView28,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // button becomes buttonPrimary and button2 becomes buttonSecondary; both have the same type,
    // so their order decides which is which.
    this.buttonPrimary = button;
    this.buttonSecondary = button2;
    this.toolbar = toolbar;
  }

  public static FragmentLetYourselfGuideBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLetYourselfGuideBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentLetYourselfGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_let_yourself_guide, root, attachToRoot, component);
  }

  public abstract void setHandler(LetYourselfGuideViewModel Handler);

}
