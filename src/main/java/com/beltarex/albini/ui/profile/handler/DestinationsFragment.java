/*
 * Hosts the shipping destinations screen by binding a data-bound layout to the
 * DestinationsViewModel that the base class keeps as its presenter.
 */
package com.beltarex.albini.ui.profile.handler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.BaseFragmentWithPresenter;

import com.beltarex.albini.app.App;
import com.beltarex.albini.binding.FragmentShippingAddressesBinding;
import com.beltarex.fabricbutler.R;

public class DestinationsFragment extends BaseFragmentWithPresenter<DestinationsViewModel> {

    public static DestinationsFragment newInstance() {
        return new DestinationsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentShippingAddressesBinding binding = FragmentShippingAddressesBinding.inflate(inflater, container, false);
        // Gives the inflated layout access to the view model's loading flag and address list.
        binding.setViewModel(getPresenter());
        setHomeButtonEnabled(true);
        // Receives events the view model publishes, including the error message sent when loading
        // addresses fails.
        subscribeToEvents();
        setActionBarTitleRes(R.string.destinations);
        return binding.getRoot();
    }

    @Override
    protected DestinationsViewModel createPresenter() {
        // Taken from the app-wide component, so its repository and context are supplied by
        // injection.
        return App.getComponent().getDestinationsViewModel();
    }
}
