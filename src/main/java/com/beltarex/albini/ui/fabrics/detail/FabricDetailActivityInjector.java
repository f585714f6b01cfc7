/*
 * Static setters that assign FabricDetailActivity's package-private dependency fields one at a
 * time, each taking the activity and the value. setNavigator fills navigator2, the MainRouter used
 * for cart and wishlist navigation, not the activity's FabricDetailRouter.
 */
package com.beltarex.albini.ui.fabrics.detail;

import com.beltarex.albini.cart.CartRepository;
import com.beltarex.albini.wishlist.WishlistService;
import com.beltarex.albini.navigation.MainRouter;
import com.beltarex.albini.session.UserStore;
import com.beltarex.albini.ui.utils.ThemeResolver;

public final class FabricDetailActivityInjector {
  public static void setCartRepository(FabricDetailActivity instance,
      CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }

  public static void setNavigator(FabricDetailActivity instance, MainRouter navigator) {
    instance.navigator2 = navigator;
  }

  public static void setThemeHelper(FabricDetailActivity instance, ThemeResolver themeHelper) {
    instance.themeHelper = themeHelper;
  }

  public static void setSession(FabricDetailActivity instance, UserStore session) {
    instance.session = session;
  }

  public static void setWishlistRepository(FabricDetailActivity instance,
      WishlistService wishlistRepository) {
    instance.wishlistRepository = wishlistRepository;
  }
}
