/*
 * Shows the addresses passed to newInstance. They travel in the fragment's arguments, and
 * onCreateView loads them into the presenter's destinations list and binds the layout to that
 * presenter.
 */
package com.beltarex.albini.ui.cart.packaging;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ui.BaseFragmentWithPresenter;

import com.beltarex.albini.app.App;
import com.beltarex.albini.binding.OrderDestinationBinding;
import com.beltarex.albini.config.User;
import com.beltarex.albini.ui.cart.steps.CartItemsViewModel;
import com.beltarex.fabricbutler.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Order destination step: the user's shipping addresses, one of which is picked for the order.
 */
public class AddressListFragment extends BaseFragmentWithPresenter<CartItemsViewModel> {

    public static Fragment newInstance(ArrayList<User.Address> addresses) {
        AddressListFragment fragment = new AddressListFragment();
        Bundle args = new Bundle();
        // Stored under the key that onCreateView reads back. The parameter is an ArrayList rather
        // than a List because putSerializable needs a Serializable value.
        args.putSerializable("args", addresses);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        OrderDestinationBinding binding = OrderDestinationBinding.inflate(inflater, container, false);
        binding.setPresenter(getPresenter());
        // replaceDestinations clears the list before adding, so each new view shows the argument
        // addresses once rather than appending them to an earlier list.
        getPresenter().replaceDestinations((List<User.Address>) getArguments().getSerializable("args"));
        setHomeButtonEnabled(true);
        setActionBarTitleRes(R.string.destinations);

        return binding.getRoot();
    }

    @Override
    protected CartItemsViewModel createPresenter() {
        return App.getComponent().getCartItemsViewModel();
    }
}
