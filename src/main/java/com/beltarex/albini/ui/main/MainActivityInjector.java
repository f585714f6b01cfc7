/*
 * Assigns MainActivity's injectable fields, one static setter per field, writing each value
 * straight into its field with no check. This class can set those fields because they are not
 * private and it sits in the same package. The seven setters match the seven fields MainActivity
 * reads from onCreate onward.
 */
package com.beltarex.albini.ui.main;

import com.beltarex.albini.cart.CartRepository;
import com.beltarex.albini.wishlist.WishlistService;
import com.beltarex.albini.onboarding.TutorialPreferences;
import com.beltarex.albini.session.GuestSessionHandler;
import com.beltarex.albini.session.SessionStore;
import com.beltarex.albini.session.UserStore;
import com.beltarex.albini.ui.utils.ThemeResolver;

public final class MainActivityInjector {
  /**
   * Each setter overwrites its field, so a later call replaces an earlier value; the activity sees
   * whatever was set before onCreate reads it.
   */
  public static void setCartRepository(MainActivity instance, CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }

  public static void setGuestState(MainActivity instance, GuestSessionHandler guestState) {
    instance.guestState = guestState;
  }

  public static void setSession(MainActivity instance, SessionStore session) {
    instance.session = session;
  }

  public static void setThemeProvider(MainActivity instance, ThemeResolver themeProvider) {
    instance.themeProvider = themeProvider;
  }

  public static void setAppStatus(MainActivity instance, TutorialPreferences appStatus) {
    instance.appStatus = appStatus;
  }

  public static void setUserLinkStore(MainActivity instance, UserStore userLinkStore) {
    instance.userLinkStore = userLinkStore;
  }

  public static void setWishlistRepository(MainActivity instance,
      WishlistService wishlistRepository) {
    instance.wishlistRepository = wishlistRepository;
  }
}
