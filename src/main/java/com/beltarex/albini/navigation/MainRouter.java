/*
 * Routes the main area of the app. Most methods open Activities through BaseNavigator's helpers,
 * with int, boolean, enum, String or object extras. Others swap fragments into R.id.container of
 * the support FragmentManager, launch custom tabs, or open the system locale settings. Fragment
 * methods either call addToBackStack(null), so back undoes them, or first check the private
 * isCurrentScreen helper, with most of those then calling popFragment before replacing the
 * container. The router has no fields, so all screen state lives in the host's FragmentManager and
 * back stack.
 */
package com.beltarex.albini.navigation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.beltarex.albini.codes.Code;
import com.beltarex.albini.ui.brand.MessageDialogFragment;
import com.beltarex.albini.catalog2.CatalogFragment;
import com.beltarex.albini.catalog2.RequestCatalogFragment;
import com.beltarex.albini.contact.ContactsFragment;
import com.beltarex.albini.cart.model.HomeFragment;
import com.beltarex.albini.catalog.NewsItem;
import com.beltarex.albini.domain.product.Brand;
import com.beltarex.albini.ui.cart.CartActivity;
import com.beltarex.albini.ui.fabrics.detail.FabricDetailActivity;
import com.beltarex.albini.ui.fabrics.search.FabricsSearchActivity;
import com.beltarex.albini.ui.find_tailor.FindTailorActivity;
import com.beltarex.albini.ui.home.news.detail.NewsDetailActivity;
import com.beltarex.albini.ui.onboarding.OnboardingActivity;
import com.beltarex.albini.ui.profile.ProfileActivity;
import com.beltarex.albini.ui.profile.ProfileFragment;
import com.beltarex.albini.ui.profile.contact_mail.ContactMailActivity;
import com.beltarex.albini.ui.scan.ScanActivity;
import com.beltarex.albini.ui.scan.ScanFragment;
import com.beltarex.albini.ui.tailor_recommends.TailorRecommendsActivity;
import com.beltarex.albini.ui.wisdom.WisdomActivity;
import com.beltarex.albini.ui.wisdom.WisdomFragment;
import com.beltarex.albini.ui.wishlist.WishlistActivity;
import com.beltarex.fabricbutler.R;

import app.navigation.BaseNavigator;

public class MainRouter extends BaseNavigator {

    MainRouter() {
    }

    public void goToOnboarding() {
        // FLAG_ACTIVITY_NEW_TASK with FLAG_ACTIVITY_CLEAR_TASK clears the current task, so
        // OnboardingActivity becomes its root and back cannot reach the main screens.
        // goToOnboardingTutorial opens the same Activity without flags and with "tutorial_demo"
        // set to true.
        openActivityWithFlags(OnboardingActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    /**
     * Each goToProfileSectionN method puts N as an int under "dest" and opens ProfileActivity.
     * ProfileRouter.goToProfileSection switches on the same numbers and commits nothing for a
     * number it has no case for.
     */
    public void goToProfileSection5() {
        Intent intent = new Intent();
        intent.putExtra("dest", 5);
        openActivityWithIntent(ProfileActivity.class, intent);
    }

    public void goToProfileSection3() {
        Intent intent = new Intent();
        intent.putExtra("dest", 3);
        openActivityWithIntent(ProfileActivity.class, intent);
    }

    public void goToProfileSection1() {
        Intent intent = new Intent();
        intent.putExtra("dest", 1);
        openActivityWithIntent(ProfileActivity.class, intent);
    }

    public void goToProfileHome() {
        // Does nothing when isCurrentScreen returns false. Otherwise it pops, then puts in a fresh
        // ProfileFragment without an addToBackStack(null) call.
        if (isCurrentScreen(ProfileFragment.class)) {
            // Example: the container shows ProfileFragment with two back stack entries, so
            // isCurrentScreen returns true. popFragment runs, then a new ProfileFragment replaces
            // whatever R.id.container holds. With zero entries the check is false and nothing
            // happens.
            popFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container, ProfileFragment.newInstance());
            transaction.commit();
        }
    }

    public void goToFabricInfo(String qrCode) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, RequestCatalogFragment.newInstance(qrCode));
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public void goToFabricScan() {
        if (isCurrentScreen(ScanFragment.class)) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The title is resolved to text through getContext().getString here, whereas
            // goToScanFabric puts the R.string id itself. Unlike the other isCurrentScreen
            // callers, this method calls no popFragment.
            transaction.replace(R.id.container, ScanFragment.newInstance(getContext().getString(R.string.fabric_availability), Code.CodeType.FABRIC));
            transaction.commit();
        }
    }

    public void goToProfileSection4() {
        Intent intent = new Intent();
        intent.putExtra("dest", 4);
        openActivityWithIntent(ProfileActivity.class, intent);
    }

    public void goToTailorRecommends() {
        openActivity(TailorRecommendsActivity.class);
    }

    public void goToContactMail() {
        openActivity(ContactMailActivity.class);
    }

    public void goToWisdomSection1() {
        Intent intent = new Intent();
        intent.putExtra("dest", 1);
        openActivityWithIntent(WisdomActivity.class, intent);
    }

    public void goToOnboardingTutorial() {
        Intent intent = new Intent();
        intent.putExtra("tutorial_demo", true);
        openActivityWithIntent(OnboardingActivity.class, intent);
    }

    public void goToWisdomSection2() {
        Intent intent = new Intent();
        intent.putExtra("dest", 2);
        openActivityWithIntent(WisdomActivity.class, intent);
    }

    public void goToWisdomHome() {
        if (isCurrentScreen(WisdomFragment.class)) {
            popFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // WisdomFragment is built with its no-argument constructor, not through a newInstance
            // factory as ProfileFragment and HomeFragment are.
            transaction.replace(R.id.container, new WisdomFragment());
            transaction.commit();
        }
    }

    public void goToWishlist() {
        openActivity(WishlistActivity.class);
    }

    public void goToProfileSection7() {
        Intent intent = new Intent();
        intent.putExtra("dest", 7);
        openActivityWithIntent(ProfileActivity.class, intent);
    }

    public void goToFabricSearch() {
        openActivity(FabricsSearchActivity.class);
    }

    public void goToScanBook() {
        timber.log.Timber.d("goToScanBook");
        Intent intent = new Intent();
        // The title goes in as an int R.string id, not as resolved text, so it is stored as an
        // Integer extra. The enum goes in through the Serializable overload of putExtra.
        intent.putExtra("title", R.string.book_validity);
        intent.putExtra("scan_item", Code.CodeType.BOOK);
        openActivityWithIntent(ScanActivity.class, intent);
    }

    public void goToScanFabric() {
        timber.log.Timber.d("goToScanFabric");
        Intent intent = new Intent();
        intent.putExtra("title", R.string.fabric_availability);
        intent.putExtra("scan_item", Code.CodeType.FABRIC);
        openActivityWithIntent(ScanActivity.class, intent);
    }

    public void goToProfileSection6() {
        Intent intent = new Intent();
        intent.putExtra("dest", 6);
        openActivityWithIntent(ProfileActivity.class, intent);
    }

    public void goToFabricBrowse() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, MessageDialogFragment.newInstance());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public void goToCart() {
        openActivity(CartActivity.class);
    }

    public void goToFabricDetailItem(Brand brand) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // This CatalogFragment is the imported catalog2 class. goToFabricNote uses a different
        // class with the same simple name, which is why that call is fully qualified.
        transaction.replace(R.id.container, CatalogFragment.newInstance(brand));
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public void goToProfileSection2() {
        Intent intent = new Intent();
        intent.putExtra("dest", 2);
        openActivityWithIntent(ProfileActivity.class, intent);
    }

    public void goToHomeScreen() {
        if (isCurrentScreen(ContactsFragment.class)) {
            popFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container, new ContactsFragment());
            transaction.commit();
        }
    }

    public void openInCustomTab(String authorization, String url) {
        androidx.browser.customtabs.CustomTabsIntent.Builder builder = new androidx.browser.customtabs.CustomTabsIntent.Builder();
        // ContextCompat.getColor resolves the colour resources to ARGB ints for this context.
        // goToPrivacy, ProfileRouter.openUrl and SignupRouter.openUrl build the same R.color.white
        // and R.color.grey toolbar.
        builder.setToolbarColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.white));
        builder.setSecondaryToolbarColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.grey));
        androidx.browser.customtabs.CustomTabsIntent customTabsIntent = builder.build();
        Bundle bundle = new Bundle();
        bundle.putString("Authorization", authorization);
        // Browser.EXTRA_HEADERS takes a Bundle that maps header names to values, so the
        // Authorization string is offered as a request header with the page load rather than
        // placed in the URL.
        customTabsIntent.intent.putExtra(Browser.EXTRA_HEADERS, bundle);
        // Uri.parse does no validation; a malformed string still produces a Uri object.
        customTabsIntent.launchUrl(getContext(), Uri.parse(url));
    }

    /**
     * The app follows the device language (sign-up sends the device locale), so the language is
     * changed in the system settings.
     */
    public void goToLanguage() {
        // The Intent carries no FLAG_ACTIVITY_NEW_TASK, so getContext() has to be an Activity
        // context for startActivity to accept it.
        getContext().startActivity(new Intent(android.provider.Settings.ACTION_LOCALE_SETTINGS));
    }

    /**
     * The privacy policy page, in the same custom tab as openInCustomTab but without headers.
     */
    public void goToPrivacy() {
        androidx.browser.customtabs.CustomTabsIntent.Builder builder = new androidx.browser.customtabs.CustomTabsIntent.Builder();
        builder.setToolbarColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.white));
        builder.setSecondaryToolbarColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.grey));
        // The address comes from R.string.privacy_url, so each resource configuration can supply
        // its own.
        builder.build().launchUrl(getContext(), Uri.parse(getContext().getString(R.string.privacy_url)));
    }

    public void goToFabricDetailByCode(String fabCode, String fabColor) {
        Intent intent = new Intent();
        intent.putExtra("code", fabCode);
        intent.putExtra("color", fabColor);
        openActivityWithIntent(FabricDetailActivity.class, intent);
    }

    public void goToFabricNote(Brand brand, String note) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // This class also receives the note string. The fully qualified name is needed because the
        // imported catalog2.CatalogFragment already takes the simple name.
        transaction.replace(R.id.container, com.beltarex.albini.item.handler.CatalogFragment.newInstance(brand, note));
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public void goToFindTailor() {
        // An empty Intent goes to openActivityWithIntent, so FindTailorActivity starts with no
        // extras.
        openActivityWithIntent(FindTailorActivity.class, new Intent());
    }

    public void goToOrderHistory() {
        // Follows the same check, pop and replace sequence as goToProfileHome, here for
        // HomeFragment from the cart.model package.
        if (isCurrentScreen(HomeFragment.class)) {
            popFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container, HomeFragment.newInstance());
            transaction.commit();
        }
    }

    public void goToWisdomIntro() {
        Intent intent = new Intent();
        intent.putExtra("dest", 0);
        openActivityWithIntent(WisdomActivity.class, intent);
    }

    public void goToNewsDetail(NewsItem newsItem) {
        Intent intent = new Intent();
        // The whole NewsItem goes in under "detail", rather than an id.
        intent.putExtra("detail", newsItem);
        openActivityWithIntent(NewsDetailActivity.class, intent);
    }

    // True unless the container already shows a fragment of this class with an empty back stack.
    private <T extends Fragment> boolean isCurrentScreen(Class<T> mClass) {
        // Example: an empty container makes findFragmentById return null, and
        // Class.isInstance(null) is false, so the result is true whatever the back stack count.
        FragmentManager fragmentManager = getSupportFragmentManager();
        return !mClass.isInstance(fragmentManager.findFragmentById(R.id.container)) || fragmentManager.getBackStackEntryCount() > 0;
    }
}
