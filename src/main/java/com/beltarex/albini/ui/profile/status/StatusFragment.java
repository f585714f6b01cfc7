/*
 * Shows the ambassador status screen: inflates the data-bound layout, binds it to the status view
 * model from the app component, and sets the title and home button. Loading the user and opening
 * the profile page are left to the view model.
 */
package com.beltarex.albini.ui.profile.status;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beltarex.albini.app.App;
import com.beltarex.albini.binding.AmbassadorProgramBinding;
import com.beltarex.fabricbutler.R;

import app.ui.BaseFragmentWithPresenter;

public class StatusFragment extends BaseFragmentWithPresenter<StatusViewModel> {
  public static StatusFragment newInstance() {
    return new StatusFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    AmbassadorProgramBinding binding = AmbassadorProgramBinding.inflate(inflater, container, false);
    // The layout names its variable presenter, so the view model is set through setPresenter.
    binding.setPresenter(getPresenter());

    setActionBarTitleRes(R.string.prof_status);
    setHomeButtonEnabled(true);
    subscribeToEvents();

    return binding.getRoot();
  }

  @Override
  protected StatusViewModel createPresenter() {
    return App.getComponent().statusViewModel();
  }
}
