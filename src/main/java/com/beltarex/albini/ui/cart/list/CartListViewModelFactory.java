/*
 * Dagger factory for CartListViewModel. It keeps one provider per constructor dependency and
 * builds a new view model on each get. The static newInstance builds one from ready-made
 * dependencies. It sits in the view model's package because the constructor is package-private.
 * The UserStore is only used by the constructor, which reads the user type once.
 */
package com.beltarex.albini.ui.cart.list;

import android.content.Context;

import com.beltarex.albini.analytics.AnalyticsTracker;
import com.beltarex.albini.cart.CartRepository;
import com.beltarex.albini.navigation.ShopRouter;
import com.beltarex.albini.session.UserStore;

public final class CartListViewModelFactory implements dagger.internal.Factory<CartListViewModel> {
  private final javax.inject.Provider<CartRepository> repositoryProvider;
  private final javax.inject.Provider<ShopRouter> shopRouterProvider;
  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<UserStore> storeProvider;
  private final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CartListViewModelFactory(javax.inject.Provider<CartRepository> repositoryProvider,
      javax.inject.Provider<ShopRouter> shopRouterProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<UserStore> storeProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.shopRouterProvider = shopRouterProvider;
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public CartListViewModel get() {
    // Values are passed in the constructor's order: repository, router, context, user store,
    // analytics tracker.
    return newInstance(repositoryProvider.get(), shopRouterProvider.get(), contextProvider.get(), storeProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * Builds a view model directly from ready-made dependencies, without going through the
   * providers.
   */
  public static CartListViewModel newInstance(
      CartRepository repository,
      ShopRouter shopRouter,
      Context context,
      UserStore store,
      AnalyticsTracker analyticsTracker) {
    return new CartListViewModel(repository, shopRouter, context, store, analyticsTracker);
  }
}
