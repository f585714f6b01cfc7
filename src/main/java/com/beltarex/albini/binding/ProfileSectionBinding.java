/*
 * Abstract binding base that declares no views and holds two variables, a CutOption named handler
 * and a CutViewModel, for a concrete subclass to bind.
 */
package com.beltarex.albini.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.config.CutOption;
import com.beltarex.albini.ui.profile.handler.CutViewModel;

public abstract class ProfileSectionBinding extends ViewDataBinding {
  protected CutOption handler;

  protected CutViewModel viewModel;

  protected ProfileSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
