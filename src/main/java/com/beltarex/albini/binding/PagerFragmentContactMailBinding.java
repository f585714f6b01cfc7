/*
 * Wraps the contact-mail pager layout: it exposes its TabLayout, Toolbar and ViewPager, and holds
 * a ContactMailPagerViewModel. The inflate methods inflate pager_fragment_contact_mail and return
 * its binding, to which the caller then gives a view model.
 */
package com.beltarex.albini.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.beltarex.albini.ui.profile.contact_mail.ContactMailPagerViewModel;
import com.beltarex.fabricbutler.R;
import com.google.android.material.tabs.TabLayout;

public abstract class PagerFragmentContactMailBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager pager;

  protected ContactMailPagerViewModel viewModel;

  /**
   * The views arrive already found in the inflated layout; the base constructor runs before they
   * are kept in final fields.
   */
  protected PagerFragmentContactMailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, Toolbar toolbar, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.pager = pager;
  }

  public abstract void setViewModel(@Nullable ContactMailPagerViewModel viewModel);

  @NonNull
  public static PagerFragmentContactMailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default DataBindingComponent, which is null
    // unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerFragmentContactMailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the layout's
    // binding cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pager_fragment_contact_mail, root, attachToRoot, component);
  }
}
