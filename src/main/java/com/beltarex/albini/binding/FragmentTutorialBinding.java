/*
 * Declares the binding base for the tutorial layout. It exposes back and next buttons, a tab strip
 * and a view pager, and holds a TutorialViewModel and a page position that the concrete binding
 * applies through the abstract setters. inflate() creates the binding from fragment_tutorial.
 */
package com.beltarex.albini.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.beltarex.albini.tutorial.TutorialViewModel;
import com.beltarex.fabricbutler.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentTutorialBinding extends ViewDataBinding {
  public final Button backButton;

  public final Button nextButton;

  public final TabLayout tabs;

  public final ViewPager pager;

  protected TutorialViewModel viewModel;

  /**
   * A boxed Integer, so the position can be left unset as null.
   */
  protected Integer position;

  protected FragmentTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton, Button nextButton, TabLayout tabs, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.tabs = tabs;
    this.pager = pager;
  }

  public abstract void setViewModel(TutorialViewModel viewModel);

  public abstract void setPosition(Integer position);

  public static FragmentTutorialBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorialBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast relies on fragment_tutorial producing a FragmentTutorialBinding, so the layout id and this
    // class must stay paired.
    return (FragmentTutorialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tutorial, root, attachToRoot, component);
  }
}
