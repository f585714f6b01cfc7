/*
 * Shows the order confirmation screen. It inflates its binding, gives the fragment itself to the
 * binding as the view model, and sets up the action bar with a home button and a title. Confirming
 * an order only navigates back through the activity's navigator, which must be a WishlistRouter or
 * the cast fails.
 */
package com.beltarex.albini.ui.wishlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.BaseFragment;

import com.beltarex.albini.binding.ConfirmOrderBinding;
import com.beltarex.albini.navigation.WishlistRouter;
import com.beltarex.fabricbutler.R;

public class ConfirmOrderFragment extends BaseFragment {

    public static ConfirmOrderFragment newInstance() {
        ConfirmOrderFragment fragment = new ConfirmOrderFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ConfirmOrderBinding binding = ConfirmOrderBinding.inflate(inflater, container, false);
        binding.setViewModel(this);

        setHomeButtonEnabled(true);
        setActionBarTitleRes(R.string.confirm_order);

        return binding.getRoot();
    }

    public void confirmOrder() {
        WishlistRouter navigator = (WishlistRouter) getBaseActivity().getNavigator();
        navigator.navigateBack();
    }
}
