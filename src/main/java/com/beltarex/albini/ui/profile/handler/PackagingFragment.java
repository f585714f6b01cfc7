/*
 * Hosts the packaging options screen by binding a data-bound layout to the PackagingViewModel that
 * the base class keeps as its presenter.
 */
package com.beltarex.albini.ui.profile.handler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.BaseFragmentWithPresenter;

import com.beltarex.albini.app.App;
import com.beltarex.albini.binding.FragmentPackagingPreferencesBinding;
import com.beltarex.fabricbutler.R;

public class PackagingFragment extends BaseFragmentWithPresenter<PackagingViewModel> {

    public static PackagingFragment newInstance() {
        return new PackagingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPackagingPreferencesBinding binding = FragmentPackagingPreferencesBinding.inflate(inflater, container, false);
        // Gives the inflated layout access to the view model's public observable fields.
        binding.setViewModel(getPresenter());
        setHomeButtonEnabled(true);
        // Listens for events the view model publishes, such as its error messages when a load or
        // save fails.
        subscribeToEvents();
        setActionBarTitleRes(R.string.packaging);
        return binding.getRoot();
    }

    @Override
    protected PackagingViewModel createPresenter() {
        // Taken from the app-wide component, so its repository and context come from injection
        // rather than being built here.
        return App.getComponent().getPackagingViewModel();
    }
}
