/*
 * Shows the change-password screen: inflates the data-bound layout, hands it the view model built
 * by the app component, and sets the action bar title and home button. Validation and submission
 * live in the view model; the fragment only wires it to the layout.
 */
package com.beltarex.albini.ui.profile.changepassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beltarex.albini.app.App;
import com.beltarex.albini.binding.FragmentChangePwdBinding;
import com.beltarex.fabricbutler.R;

import app.ui.BaseFragmentWithPresenter;

public class ChangePasswordFragment extends BaseFragmentWithPresenter<ChangePasswordViewModel> {
  /**
   * Takes no arguments, so the screen needs no bundle state to be recreated.
   */
  public static ChangePasswordFragment newInstance() {
    return new ChangePasswordFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
      savedInstanceState) {
    FragmentChangePwdBinding binding = FragmentChangePwdBinding.inflate(inflater, container, false);
    binding.setViewModel(getPresenter());

    setActionBarTitleRes(R.string.prof_change_pwd);
    setHomeButtonEnabled(true);
    subscribeToEvents();

    return binding.getRoot();
  }

  @Override
  protected ChangePasswordViewModel createPresenter() {
    return App.getComponent().changePasswordViewModel();
  }
}
