package com.beltarex.albini.ui.cart.packaging;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import app.ui.BaseFragment;
import app.ui.BasePresenter;

import com.beltarex.albini.cart.CartRepository;
import com.beltarex.albini.cart.CheckoutSelection;
import com.beltarex.albini.config.User;
import com.beltarex.albini.navigation.ShopRouter;

import java.util.List;

/**
 * Order destination presenter: lists the user's shipping addresses and writes the chosen one into
 * the checkout selection, the same way PackagingPrefsViewModel does for the packaging.
 */
public class CartViewModel extends BasePresenter {

    public final ObservableList<User.Address> destinations = new ObservableArrayList<>();

    private final CartRepository repository;
    private final ShopRouter navigator;
    private CheckoutSelection selection;

    protected CartViewModel(CartRepository repository, ShopRouter navigator) {
        this.repository = repository;
        this.navigator = navigator;
    }

    @Override
    protected void attachLegacy(BaseFragment fragment) {
        super.attachLegacy(fragment);
        // checkoutRelay replays the selection the checkout screen put there before opening this
        // one.
        addDisposable(repository.checkoutRelay
                .subscribe(selection -> this.selection = selection));
    }

    public void selectAddress(User.Address address) {
        for (User.Address destination : destinations) {
            destination.selected = destination == address;
        }
        // Assigning the first element to itself makes the list send a change event, as the
        // selected flags alone do not.
        destinations.set(0, destinations.get(0));
        selection.selectedAddress = address;
        repository.checkoutRelay.accept(selection);
        navigator.onBackPressed();
    }

    public void replaceDestinations(List<User.Address> list) {
        destinations.clear();
        destinations.addAll(list);
    }
}
