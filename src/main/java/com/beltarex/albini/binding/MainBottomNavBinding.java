/*
 * Base binding for the main bottom-navigation layout that gives callers the BottomNavigationView;
 * it holds no view model and declares no setters.
 */
package com.beltarex.albini.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainBottomNavBinding extends ViewDataBinding {
  public final BottomNavigationView bottomNavigation;

  protected MainBottomNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
  }
}
