/*
 * Shows profile screens in R.id.container of the support FragmentManager, and opens links in a
 * custom tab. goToProfileSection picks one of seven fragments from an int and commits it with no
 * back stack entry, while every other fragment method here records one. So once goToProfileSection
 * has placed a section, back from a screen those methods add returns to that section. The router
 * has no fields, and every call starts a fresh transaction from getSupportFragmentManager().
 */
package com.beltarex.albini.navigation;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.beltarex.albini.ui.find_tailor.detail.TailorDetail;
import com.beltarex.albini.ui.find_tailor.detail.TailorDetailFragment;
import com.beltarex.albini.ui.profile.changepassword.ChangePasswordFragment;
import com.beltarex.albini.ui.profile.handler.CutFragment;
import com.beltarex.albini.ui.profile.handler.DestinationsFragment;
import com.beltarex.albini.ui.profile.handler.PackagingFragment;
import com.beltarex.albini.ui.profile.order.OrderFragment;
import com.beltarex.albini.ui.profile.orders.OrdersFragment;
import com.beltarex.albini.ui.profile.personaldata.PersonalDataFragment;
import com.beltarex.albini.ui.profile.status.StatusFragment;
import com.beltarex.albini.ui.profile.tailorcode.TailorCodeFragment;
import com.beltarex.albini.ui.profile.wishlisthistory.WishlistHistoryFragment;
import com.beltarex.albini.ui.profile.wishlisthistory.detail.WishlistDetailFragment;
import com.beltarex.fabricbutler.R;

import app.navigation.BaseNavigator;

public class ProfileRouter extends BaseNavigator {

    ProfileRouter() {
    }

    public void goToProfileOverview() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // DestinationsFragment, CutFragment and PackagingFragment all come from the
        // ui.profile.handler package. Each is recorded on the back stack, so back returns to
        // whatever the container held before.
        transaction.replace(R.id.container, DestinationsFragment.newInstance());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public void goToProfileSettings() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, CutFragment.newInstance());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public void openUrl(String url) {
        // Uses the same custom tab styling as MainRouter.openInCustomTab but sends no headers, and
        // has the same body as SignupRouter.openUrl. Uri.parse does not check the string.
        androidx.browser.customtabs.CustomTabsIntent.Builder builder = new androidx.browser.customtabs.CustomTabsIntent.Builder();
        builder.setToolbarColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.white));
        builder.setSecondaryToolbarColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.grey));
        builder.build().launchUrl(getContext(), Uri.parse(url));
    }

    /**
     * Same OrderFragment as ShopRouter.showProfileDetail, but this method calls
     * addToBackStack(null).
     */
    public void goToProfileDetail(int orderId) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, OrderFragment.newInstance(orderId));
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public void goToProfileHistory() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // This PackagingFragment is ui.profile.handler.PackagingFragment, a different class from
        // the ui.cart.packaging one that ShopRouter.showCartSummary uses.
        transaction.replace(R.id.container, PackagingFragment.newInstance());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * dest matches the value MainRouter puts under "dest": 1 personal data, 2 password, 3 orders,
     * 4 tailor code, 5 options, 6 status, 7 wishlist history. None of these cases calls
     * addToBackStack(null).
     */
    public void goToProfileSection(int dest) {
        // Example: dest 3 commits OrdersFragment. Dest 0 or 8 falls to default, which begins no
        // transaction, so the container keeps what it showed.
        switch (dest) {
            case 1: {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container, PersonalDataFragment.newInstance());
                transaction.commit();
                break;
            }
            case 2: {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container, ChangePasswordFragment.newInstance());
                transaction.commit();
                break;
            }
            case 3: {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container, OrdersFragment.newInstance());
                transaction.commit();
                break;
            }
            case 4: {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container, TailorCodeFragment.newInstance());
                transaction.commit();
                break;
            }
            case 5: {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // Fully qualified because the simple name OrdersFragment is already imported from
                // ui.profile.orders for case 3.
                transaction.replace(R.id.container, com.beltarex.albini.ui.profile.handler.OrdersFragment.newInstance());
                transaction.commit();
                break;
            }
            case 6: {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container, StatusFragment.newInstance());
                transaction.commit();
                break;
            }
            case 7: {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container, WishlistHistoryFragment.newInstance());
                transaction.commit();
                break;
            }
            default:
                break;
        }
    }

    public void showTailorDetail(TailorDetail tailorDetail) {
        // The fragment is built with its constructor and an arguments Bundle here, instead of a
        // newInstance factory as the other methods use.
        Fragment fragment = new TailorDetailFragment();
        Bundle args = new Bundle();
        // putSerializable accepts TailorDetail only because that type is Serializable.
        // "hide_toolbar" is always true on this path.
        args.putSerializable("tailor_detail", tailorDetail);
        args.putBoolean("hide_toolbar", true);
        // Arguments are attached before the transaction, because a fragment's arguments can no
        // longer be set once it is added and its state saved.
        fragment.setArguments(args);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public void goToProfileDetailByName(String name) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The wishlist name goes straight to WishlistDetailFragment.newInstance, with no lookup or
        // check here.
        transaction.replace(R.id.container, WishlistDetailFragment.newInstance(name));
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
