/*
 * Steps through the cart: list, addresses, packaging options, total and confirmation, plus
 * OrderFragment for one order by int id. Three of the six methods record a back stack entry, so
 * back walks through the address, total and packaging screens one at a time. showProfileDetail,
 * showCart and showOrderDetails commit without an entry.
 */
package com.beltarex.albini.navigation;

import androidx.fragment.app.FragmentTransaction;

import com.beltarex.albini.cart.OrderBundle;
import com.beltarex.albini.config.PackagingOption;
import com.beltarex.albini.config.User;
import com.beltarex.albini.ui.cart.confirm.CartConfirmFragment;
import com.beltarex.albini.ui.cart.list.CartListFragment;
import com.beltarex.albini.ui.cart.packaging.AddressListFragment;
import com.beltarex.albini.ui.cart.packaging.CartTotalFragment;
import com.beltarex.albini.ui.cart.packaging.PackagingFragment;
import com.beltarex.albini.ui.profile.order.OrderFragment;
import com.beltarex.fabricbutler.R;

import app.navigation.BaseNavigator;

import java.util.ArrayList;

/**
 * Cart-flow screens, each placed in R.id.container by a fresh transaction from
 * getSupportFragmentManager().beginTransaction().
 */
public class ShopRouter extends BaseNavigator {

    ShopRouter() {
    }

    /**
     * id goes unchanged to OrderFragment.newInstance, the same call
     * ProfileRouter.goToProfileDetail makes with orderId.
     */
    public void showProfileDetail(int id) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Shows the same OrderFragment as ProfileRouter.goToProfileDetail, but without that
        // method's addToBackStack(null) call.
        transaction.replace(R.id.container, OrderFragment.newInstance(id));
        transaction.commit();
    }

    public void showCart() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Uses add where the other methods here use replace, and makes no addToBackStack(null)
        // call.
        transaction.add(R.id.container, CartListFragment.newInstance());
        transaction.commit();
    }

    public void showCartList(ArrayList<User.Address> addresses) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The ArrayList of User.Address is passed as given, and an empty list still opens
        // AddressListFragment.
        transaction.replace(R.id.container, AddressListFragment.newInstance(addresses));
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public void showOrderDetails(OrderBundle orderBundle) {
        // popFragment runs before the new transaction is built, and that transaction makes no
        // addToBackStack(null) call.
        popFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // popFragment has already run, so CartConfirmFragment replaces whatever that left in the
        // container. With no back stack entry, back does not return to the screen this replaced.
        transaction.replace(R.id.container, CartConfirmFragment.newInstance(orderBundle));
        transaction.commit();
    }

    public void showCartTotal(double orderTotal) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // orderTotal goes through as a double, with no rounding or formatting here.
        transaction.replace(R.id.container, CartTotalFragment.newInstance(orderTotal));
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public void showCartSummary(ArrayList<PackagingOption> packagingOptions) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // This PackagingFragment is the ui.cart.packaging class, which takes the options list;
        // ProfileRouter uses a different class with the same simple name.
        transaction.replace(R.id.container, PackagingFragment.newInstance(packagingOptions));
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
