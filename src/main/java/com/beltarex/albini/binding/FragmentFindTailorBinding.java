/*
 * Holds typed references to the pager, tab strip and toolbar of the fragment_find_tailor layout,
 * and offers static factories that inflate that layout into a binding. The three-argument inflate
 * forwards to the four-argument one with the default binding component, and that one calls
 * inflateInternal with the layout resource.
 */
package com.beltarex.albini.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.beltarex.fabricbutler.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentFindTailorBinding extends ViewDataBinding {
  public final ViewPager pager;

  public final TabLayout tabs;

  public final Toolbar toolbar;

  /**
   * The three views become public final fields, and _localFieldCount goes straight to the base
   * class as the number of observable fields the binding tracks.
   */
  protected FragmentFindTailorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager pager, TabLayout tabs, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  public static FragmentFindTailorBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindTailorBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return inflateInternal(inflater, R.layout.fragment_find_tailor, root, attachToRoot, component);
  }
}
