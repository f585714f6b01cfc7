/*
 * Order-confirmation screen. newInstance stores an OrderBundle in the arguments, and onCreateView
 * copies its order id, currency and total price into public fields that the layout binds to.
 * confirm hands the stored id to the injected ShopRouter. Injection happens in onCreateView, so
 * viewModel is null before the view is created.
 */
package com.beltarex.albini.ui.cart.confirm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.BaseFragment;

import com.beltarex.albini.app.App;
import com.beltarex.albini.binding.FragmentCartConfirmBinding;
import com.beltarex.albini.cart.OrderBundle;
import com.beltarex.albini.navigation.ShopRouter;
import com.beltarex.fabricbutler.R;

public class CartConfirmFragment extends BaseFragment {

    /**
     * Receives the bundle's orderId; title receives its currency and price its totalPrice.
     */
    public int fabricId;
    public String title;
    public float price;
    public ShopRouter viewModel;

    public static CartConfirmFragment newInstance(OrderBundle bundle) {
        CartConfirmFragment fragment = new CartConfirmFragment();
        Bundle args = new Bundle();
        // The key "args" must match the one read back in onCreateView.
        args.putSerializable("args", bundle);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCartConfirmBinding binding = FragmentCartConfirmBinding.inflate(inflater, container, false);
        App.getComponent().inject(this);

        // getArguments is only set when the fragment is created through newInstance; without it
        // this line throws NullPointerException.
        OrderBundle orderBundle = (OrderBundle) getArguments().getSerializable("args");
        // With no bundle, the fields keep their defaults: 0, null and 0f.
        if (orderBundle != null) {
            fabricId = orderBundle.orderId;
            title = orderBundle.currency;
            price = orderBundle.totalPrice;

        }

        binding.setFragment(this);
        setHomeButtonEnabled(true);
        setActionBarTitleRes(R.string.confirm_order);

        return binding.getRoot();
    }

    /**
     * Passes the order id copied in onCreateView, or 0 if no bundle was present.
     */
    public void confirm() {
        viewModel.showProfileDetail(fabricId);
    }
}
