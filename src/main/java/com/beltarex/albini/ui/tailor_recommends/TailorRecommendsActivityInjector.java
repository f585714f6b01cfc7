/*
 * Static setters that each store one collaborator in a field of a TailorRecommendsActivity. What
 * each one stores follows from its parameter type: injectSessionRepository stores a UserStore,
 * injectRecommendRepository stores a WishlistService and injectFabricRepository stores a
 * CartRepository. They don't depend on one another, so the order of calls doesn't matter.
 */
package com.beltarex.albini.ui.tailor_recommends;

import com.beltarex.albini.cart.CartRepository;
import com.beltarex.albini.session.UserStore;
import com.beltarex.albini.ui.utils.ThemeResolver;
import com.beltarex.albini.wishlist.WishlistService;

/**
 * Sets the activity's injected fields, which onCreate and onCreateOptionsMenu read after
 * injection.
 */
public final class TailorRecommendsActivityInjector {
  public static void injectThemeResolver(TailorRecommendsActivity instance, ThemeResolver themesManager) {
    instance.themesManager = themesManager;
  }

  public static void injectSessionRepository(TailorRecommendsActivity instance, UserStore userBasicDataManager) {
    instance.userBasicDataManager = userBasicDataManager;
  }

  public static void injectRecommendRepository(TailorRecommendsActivity instance, WishlistService wishlistRepository) {
    instance.wishlistRepository = wishlistRepository;
  }

  public static void injectFabricRepository(TailorRecommendsActivity instance, CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }
}
