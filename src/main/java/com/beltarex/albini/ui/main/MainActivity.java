/*
 * Hosts the main screen with its bottom navigation and toolbar badge. onCreate sends users to
 * onboarding and finishes when they have neither a session token nor a guest session, or have not
 * completed the tutorial. Otherwise it applies the theme, builds the bottom navigation for the
 * stored user type, refreshes the cart size for tailors or the wishlist size for others, opens
 * order history, handles any deep link, and rebuilds the navigation whenever UserStore emits a
 * user. onCreateOptionsMenu shows a search action and a cart or wishlist badge fed by the matching
 * size stream. Bottom navigation taps and deep links become MainRouter calls.
 */
package com.beltarex.albini.ui.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.ui.BaseActivity;

import com.beltarex.albini.app.App;
import com.beltarex.albini.binding.MainBottomNavBinding;
import com.beltarex.albini.cart.CartRepository;
import com.beltarex.albini.config.User;
import com.beltarex.albini.wishlist.WishlistService;
import com.beltarex.albini.fcm.FabricbutlerUriKt;
import com.beltarex.albini.navigation.MainRouter;
import com.beltarex.albini.onboarding.TutorialPreferences;
import com.beltarex.albini.session.GuestSessionHandler;
import com.beltarex.albini.session.SessionStore;
import com.beltarex.albini.session.UserStore;
import com.beltarex.albini.ui.utils.ThemeResolver;
import com.beltarex.fabricbutler.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.reactivex.Observable;

public class MainActivity extends BaseActivity<MainRouter> implements BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Filled by App.getComponent().inject(this) at the top of onCreate, so they must not be read
     * before that call; MainActivityInjector has a setter for each.
     */
    ThemeResolver themeProvider;
    UserStore userLinkStore;
    CartRepository cartRepository;
    WishlistService wishlistRepository;
    SessionStore session;
    GuestSessionHandler guestState;
    TutorialPreferences appStatus;
    /**
     * Null until setContentView runs in onCreate, and stays null when onCreate sends the user to
     * onboarding; configureBottomNav and onDestroy check for that.
     */
    private MainBottomNavBinding binding;

    /**
     * Deep links arrive as a "uri" string extra. They are ignored unless isFabricbutlerUri accepts
     * them, and are then dispatched on the URI authority; unknown authorities are only logged.
     */
    private void handleDeepLink(Intent intent) {
        if (!intent.hasExtra("uri")) {
            return;
        }
        Uri uri = Uri.parse(intent.getStringExtra("uri"));
        if (!FabricbutlerUriKt.isFabricbutlerUri(uri)) {
            timber.log.Timber.e("Not a fabric butler uri -> %s", uri.toString());
            return;
        }
        switch (uri.getAuthority()) {
            case "fabric":
                // The last path segment is split on '-' and its first two parts are the codes.
                // "ab12-07" gives ("ab12", "07"), "ab12-07-x" ignores "-x", and "ab12" has one
                // part, so it is logged as malformed.
                String lastSegment = uri.getLastPathSegment();
                // A URI with no path yields a null segment, which becomes an empty array and falls
                // into the malformed branch.
                String[] segments = lastSegment == null ? new String[0] : lastSegment.split("-");
                if (segments.length < 2) {
                    timber.log.Timber.e("Malformed fabric uri %s", uri.toString());
                    break;
                }
                getNavigator().goToFabricDetailByCode(segments[0], segments[1]);
                break;
            case "tailor":
                // A tailor link shows its "message" extra in a dialog and does nothing when that
                // extra is absent.
                if (intent.hasExtra("message")) {
                    showMessageDialog(intent.getStringExtra("message"));
                }
                break;
            default:
                timber.log.Timber.e("Found uri %s", uri.toString());
                break;
        }
    }

    private void showMessageDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * Makes the bottom navigation match the user type: customers lose the scan item, and any other
     * type gets the full menu back by clearing and re-inflating it when scan was removed earlier.
     * Example: for a user switching from CUSTOMER to TAILOR through observeUser, the first call
     * removes scan; on the next call findItem returns null and the full menu is restored.
     */
    private void configureBottomNav(User.UserType userType, int teamNo) {
        if (binding == null || binding.bottomNavigation == null) {
            timber.log.Timber.e("Unable to update BottomNavigationView, binding or view is null");
            return;
        }
        BottomNavigationView nav = binding.bottomNavigation;

        if (userType == User.UserType.CUSTOMER) {
            nav.getMenu().removeItem(R.id.action_scan);
        } else if (nav.getMenu().findItem(R.id.action_scan) == null) {
            //re-inflate - some menu items was removed based on user type
            nav.getMenu().clear();
            nav.inflateMenu(R.menu.bottom_nav);
        }

        // Visibility, the listener and setupBottomNav are applied on every call, whichever branch
        // ran above.
        nav.setVisibility(View.VISIBLE);
        nav.setOnNavigationItemSelectedListener(this);
        setupBottomNav(nav, false, true);
    }

    @Override
    protected MainRouter createNavigator() {
        return App.getComponent().mainRouter();
    }

    public void selectNavItem(int itemId) {
        binding.bottomNavigation.setSelectedItemId(itemId);
    }

    public void showBottomNavigation() {
        // clearAnimation stops any running view animation, then the view slides back to its
        // resting position over 200 ms.
        binding.bottomNavigation.clearAnimation();
        binding.bottomNavigation.animate().translationY(0).setDuration(200);
    }

    /**
     * Wisdom and profile send guest sessions to onboarding instead of their home screens.
     * Returning true for every id, matched or not, lets the tapped item show as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_wisdom:
                if (guestState.isGuestSession()) {
                    getNavigator().goToOnboarding();
                } else {
                    getNavigator().goToWisdomHome();
                }
                break;
            case R.id.action_scan:
                getNavigator().goToFabricScan();
                break;
            case R.id.action_contact:
                getNavigator().goToHomeScreen();
                break;
            case R.id.action_fabrics:
                getNavigator().goToOrderHistory();
                break;
            case R.id.action_profile:
                if (guestState.isGuestSession()) {
                    getNavigator().goToOnboarding();
                } else {
                    getNavigator().goToProfileHome();
                }
                break;
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getComponent().inject(this);
        // Example: no session token and no guest session gives isNotSession = true, and a token
        // with the tutorial not completed gives firstRun = true. Either one sends the user to
        // onboarding.
        boolean isNotSession = !session.hasSessionToken() && !guestState.isGuestSession();

        boolean firstRun = !appStatus.isTutorialCompleted();
        if (isNotSession || firstRun) {
            App.getComponent().mainRouter().goToOnboarding();
            // finish() and return stop the rest of onCreate, so a redirected launch gets no
            // layout, subscription or deep link handling.
            finish();
            return;
        }

        // The theme must be set before setContentView inflates the layout for it to apply.
        setTheme(themeProvider.getThemeResource());

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Initial configuration comes from the stored user; later changes arrive through
        // observeUser below.
        configureBottomNav(userLinkStore.getUserType(), userLinkStore.getTheme());

        // Refreshes the count behind the toolbar badge for the user's type: the cart for tailors,
        // the wishlist for everyone else. Either result is only logged; the badge itself reads
        // observeCartSize or observeSize in onCreateOptionsMenu.
        if (userLinkStore.getUserType() == User.UserType.TAILOR) {
            io.reactivex.Completable completable = cartRepository.refreshCartSize()
                    .observeOn(io.reactivex.schedulers.Schedulers.io());
            io.reactivex.observers.DisposableCompletableObserver observer = new io.reactivex.observers.DisposableCompletableObserver() {
                @Override
                public void onComplete() {
                    timber.log.Timber.d("Cart Size updated");
                }

                @Override
                public void onError(Throwable e) {
                    timber.log.Timber.e(e, "Unable to update Cart Size");
                }
            };
            completable.subscribeWith(observer);
            addDisposable(observer);
        } else {
            io.reactivex.Completable completable = wishlistRepository.refreshSize()
                    .observeOn(io.reactivex.schedulers.Schedulers.io());
            io.reactivex.observers.DisposableCompletableObserver observer = new io.reactivex.observers.DisposableCompletableObserver() {
                @Override
                public void onComplete() {
                    timber.log.Timber.d("Wishlist Size updated");
                }

                @Override
                public void onError(Throwable e) {
                    timber.log.Timber.e(e, "Unable to update Wishlist Size");
                }
            };
            completable.subscribeWith(observer);
            addDisposable(observer);
        }

        // Opens order history as the default screen before any deep link is handled, so a link's
        // navigation is issued after it.
        getNavigator().goToOrderHistory();

        if (getIntent().hasExtra("uri")) {
            handleDeepLink(getIntent());
        }

        // Rebuilds the bottom navigation on the main thread for each emitted user. An error is
        // logged and ends the stream, so later user changes stop reaching it.
        addDisposable(userLinkStore
                .observeUser()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new io.reactivex.observers.DisposableObserver<User>() {
                    @Override
                    public void onNext(User user) {
                        configureBottomNav(user.userType, user.brandCode);
                    }

                    @Override
                    public void onError(Throwable e) {
                        timber.log.Timber.e("Error while subscribing for userLinkUpdates");
                    }

                    @Override
                    public void onComplete() {

                    }
                }));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Guest sessions get no toolbar items; returning true still shows the empty menu.
        if (guestState.isGuestSession()) {
            return true;
        }

        getMenuInflater().inflate(R.menu.menu_search, menu);

        Observable<Integer> sizeObservable;
        final View badgeView;
        if (userLinkStore.getUserType() == User.UserType.TAILOR) {
            getMenuInflater().inflate(R.menu.menu_cart, menu);
            MenuItem menuItem = menu.findItem(R.id.cart);
            badgeView = menuItem.getActionView();
            // The action view takes its own click listener because clicks on a custom action view
            // do not reach onOptionsItemSelected.
            badgeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getNavigator().goToCart();
                }
            });
            sizeObservable = cartRepository.observeCartSize();
        } else {
            getMenuInflater().inflate(R.menu.menu_wishlist, menu);
            MenuItem menuItem = menu.findItem(R.id.wishlist);
            badgeView = menuItem.getActionView();
            badgeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getNavigator().goToWishlist();
                }
            });
            sizeObservable = wishlistRepository.observeSize();
        }

        io.reactivex.observers.DisposableObserver<Integer> observer = new io.reactivex.observers.DisposableObserver<Integer>() {
            @Override
            public void onNext(Integer integer) {
                TextView badgeText = (TextView) badgeView.findViewById(R.id.badge);
                ImageView badgeIcon = badgeView.findViewById(R.id.icon);
                // A count of 0 hides the number and deselects the icon; a count of 3, for example,
                // shows "3" and selects the icon.
                if (integer == 0) {
                    badgeText.setVisibility(View.GONE);
                    badgeIcon.setSelected(false);
                } else {
                    badgeText.setVisibility(View.VISIBLE);
                    badgeText.setText(Integer.toString(integer));
                    badgeIcon.setSelected(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                timber.log.Timber.e(e, "Error setting cart icon badge");
            }

            @Override
            public void onComplete() {
            }
        };
        sizeObservable
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        // Each menu creation subscribes again and adds that subscription to the activity's
        // disposables.
        addDisposable(observer);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Clears the listener so the navigation view stops calling back into this activity;
        // binding is null when onCreate redirected early.
        if (binding != null) {
            binding.bottomNavigation.setOnNavigationItemSelectedListener(null);
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles deep links delivered to an already running activity; handleDeepLink ignores
        // intents without a "uri" extra.
        handleDeepLink(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // Only search is handled here, opening fabric search with a fade transition; true is
        // returned for every item.
        if (item.getItemId() == R.id.search) {
            getNavigator().goToFabricSearch();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        return true;
    }
}
