/*
 * Shows one order's detail: the order id travels in the fragment arguments, and each view creation
 * binds the layout to the view model and starts loading that order.
 */
package com.beltarex.albini.ui.profile.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beltarex.albini.app.App;
import com.beltarex.albini.binding.FragmentOrderDetailBinding;

import app.ui.BaseFragmentWithPresenter;

public class OrderFragment extends BaseFragmentWithPresenter<OrderViewModel> {
  public static OrderFragment newInstance(int orderId) {
    OrderFragment fragment = new OrderFragment();
    Bundle args = new Bundle();
    // This key must match the one read in onCreateView; a fragment built without newInstance has
    // no arguments to read the id from.
    args.putInt("id", orderId);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    FragmentOrderDetailBinding binding =
        FragmentOrderDetailBinding.inflate(inflater, container, false);
    binding.setViewModel(getPresenter());
    // Passes itself so the view model can set the action bar subtitle once the order arrives.
    getPresenter().loadOrder(this, getArguments().getInt("id"));

    setHomeButtonEnabled(true);

    return binding.getRoot();
  }

  @Override
  protected OrderViewModel createPresenter() {
    return App.getComponent().orderViewModel();
  }
}
