/*
 * Abstract binding base for a fragment container layout; its constructor only forwards the
 * component, root and field count to ViewDataBinding.
 */
package com.beltarex.albini.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentContainerBindingBase extends ViewDataBinding {

  protected FragmentContainerBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
