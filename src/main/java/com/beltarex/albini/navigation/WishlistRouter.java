/*
 * Moves between wishlist fragments in R.id.container, and calls finishActivity for navigateBack.
 * Only TailorSearchFragment and ShareWishlistFragment get a back stack entry, so back leaves them
 * one at a time; the other screens are committed without one.
 */
package com.beltarex.albini.navigation;

import androidx.fragment.app.FragmentTransaction;

import com.beltarex.albini.ui.wishlist.ConfirmOrderFragment;
import com.beltarex.albini.ui.wishlist.ShareWishlistFragment;
import com.beltarex.albini.ui.wishlist.TailorSearchFragment;
import com.beltarex.albini.ui.wishlist.WishlistFragment;
import com.beltarex.fabricbutler.R;

import app.navigation.BaseNavigator;

public class WishlistRouter extends BaseNavigator {

    WishlistRouter() {
    }

    /**
     * Calls finishActivity rather than popFragment, the same call FabricDetailRouter.navigateBack
     * and AuthRouter.goBackToStart make.
     */
    public void navigateBack() {
        finishActivity();
    }

    public void goToWishlistHome() {
        // popFragment runs first, then ConfirmOrderFragment goes in without an
        // addToBackStack(null) call.
        popFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, ConfirmOrderFragment.newInstance());
        transaction.commit();
    }

    public void goToWishlistItems() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, TailorSearchFragment.newInstance());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public void goToWishlistAdd() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Uses add rather than replace, and makes no addToBackStack(null) call.
        transaction.add(R.id.container, WishlistFragment.newInstance());
        transaction.commit();
    }

    public void goToWishlistItem(String wishlistCode) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // wishlistCode goes unchanged to ShareWishlistFragment.newInstance; this method does not
        // check it for null or empty.
        transaction.replace(R.id.container, ShareWishlistFragment.newInstance(wishlistCode));
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
