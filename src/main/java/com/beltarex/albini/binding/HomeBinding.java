/*
 * Abstract binding for the fragment_home layout. It exposes a toolbar and four nested bindings for
 * the header, content, footer and sidebar. It holds one bindable HomeViewModel that is supplied
 * through setViewModel. The inflate overloads inflate the layout with the default or a given
 * binding component and return the concrete binding.
 */
package com.beltarex.albini.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.cart.model.HomeViewModel;
import com.beltarex.fabricbutler.R;

public abstract class HomeBinding extends ViewDataBinding {
  /**
   * Each of these four fields is itself a binding object for a part of the layout, so that part's
   * views are reached through it.
   */
  @NonNull
  public final HomeHeaderBinding header;

  @NonNull
  public final HomeContentBinding content;

  @NonNull
  public final HomeFooterBinding footer;

  @NonNull
  public final HomeSidebarBinding sidebar;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Stores the four part bindings and the toolbar handed over by the subclass.
   */
  protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeHeaderBinding header, HomeContentBinding content, FrameLayout container,
      HomeFooterBinding footer, HomeSidebarBinding sidebar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.content = content;
    this.footer = footer;
    this.sidebar = sidebar;
    this.toolbar = toolbar;
  }

  /**
   * The concrete subclass stores the view model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates fragment_home and returns the binding created for it.
    return ViewDataBinding.<HomeBinding>inflateInternal(inflater, R.layout.fragment_home, root,
        attachToRoot, bindingComponent);
  }
}
