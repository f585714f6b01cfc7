/*
 * Hosts the orders preferences screen by binding a data-bound layout to the OrdersViewModel that
 * the base class keeps as its presenter.
 */
package com.beltarex.albini.ui.profile.handler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.BaseFragmentWithPresenter;

import com.beltarex.albini.app.App;
import com.beltarex.albini.binding.OrdersFragmentBinding;
import com.beltarex.fabricbutler.R;

public class OrdersFragment extends BaseFragmentWithPresenter<OrdersViewModel> {

    public static OrdersFragment newInstance() {
        return new OrdersFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        OrdersFragmentBinding binding = OrdersFragmentBinding.inflate(inflater, container, false);
        // Gives the layout access to the summary fields and the open methods of the view model.
        binding.setViewModel(getPresenter());
        setHomeButtonEnabled(true);
        // Receives the error events the view model publishes when loading the summary fails.
        subscribeToEvents();
        setActionBarTitleRes(R.string.prof_pref_orders);
        return binding.getRoot();
    }

    @Override
    protected OrdersViewModel createPresenter() {
        // Taken from the app-wide component, so the repository, router and context come from
        // injection.
        return App.getComponent().getOrdersViewModel();
    }
}
