package com.beltarex.albini.ui.cart.list;

import android.content.Context;

import com.beltarex.albini.analytics.AnalyticsTracker;
import com.beltarex.albini.cart.CartRepository;
import com.beltarex.albini.navigation.ShopRouter;
import com.beltarex.albini.session.UserStore;

/**
 * Builds CartListViewModel through its package-private constructor, so it must stay in the view
 * model's package.
 */
public final class CartListViewModelFactory implements dagger.internal.Factory<CartListViewModel> {
  public static CartListViewModel newInstance(
      CartRepository repository,
      ShopRouter shopRouter,
      Context context,
      UserStore store,
      AnalyticsTracker analyticsTracker) {
    return new CartListViewModel(repository, shopRouter, context, store, analyticsTracker);
  }
}
