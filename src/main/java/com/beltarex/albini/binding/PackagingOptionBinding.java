/*
 * Base binding for a packaging option row that holds a PackagingViewModel and the PackagingOption
 * it shows; it declares no setters.
 */
package com.beltarex.albini.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.config.PackagingOption;
import com.beltarex.albini.ui.profile.handler.PackagingViewModel;

public abstract class PackagingOptionBinding extends ViewDataBinding {
  protected PackagingViewModel mProfileViewModel;

  protected PackagingOption mProfileModel;

  protected PackagingOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
