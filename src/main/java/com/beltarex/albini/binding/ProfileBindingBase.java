/*
 * Abstract binding for the profile screen. It exposes the account Switch and the Toolbar and keeps
 * a ProfilePresenter in a field named profileViewModel. Subclasses supply setPresenter, and the
 * static inflate methods build the binding from R.layout.fragment_profile through the data-binding
 * runtime.
 */
package com.beltarex.albini.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.ui.profile.ProfilePresenter;
import com.beltarex.fabricbutler.R;

public abstract class ProfileBindingBase extends ViewDataBinding {

  public final Switch accountSwitch;

  public final Toolbar toolbar;

  protected ProfilePresenter profileViewModel;

  /**
   * The switchView argument is published as accountSwitch.
   */
  protected ProfileBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Switch switchView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSwitch = switchView;
    this.toolbar = toolbar;
  }

  /**
   * Subclasses store the presenter in profileViewModel and schedule a rebind.
   */
  public abstract void setPresenter(ProfilePresenter presenter);

  /**
   * Passes DataBindingUtil's default component to the four-argument form.
   */
  public static ProfileBindingBase inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileBindingBase inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ProfileBindingBase>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }
}
