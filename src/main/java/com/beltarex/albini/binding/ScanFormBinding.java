/*
 * Declares the binding base for the scan form layout. It exposes three TextInputLayout fields and
 * holds a ScanFormViewModel that a concrete binding applies through setViewModel(). The inflate()
 * methods build that binding from fragment_scan_form, the three-argument form with
 * DataBindingUtil's default component.
 */
package com.beltarex.albini.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.ui.scan.form.ScanFormViewModel;
import com.beltarex.fabricbutler.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ScanFormBinding extends ViewDataBinding {
  public final TextInputLayout inputLayout1;

  public final TextInputLayout inputLayout2;

  public final TextInputLayout inputLayout3;

  protected ScanFormViewModel viewModel;

  protected ScanFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout inputLayout1, TextInputLayout inputLayout2, TextInputLayout inputLayout3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.inputLayout3 = inputLayout3;
  }

  public abstract void setViewModel(ScanFormViewModel viewModel);

  public static ScanFormBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanFormBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast holds only while fragment_scan_form yields a ScanFormBinding, so the layout id and
    // this class must stay paired.
    return (ScanFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scan_form, root, attachToRoot, component);
  }
}
