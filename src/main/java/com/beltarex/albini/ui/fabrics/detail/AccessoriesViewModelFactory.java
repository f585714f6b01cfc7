/*
 * Implements Dagger's Factory for AccessoriesViewModel: it keeps one Provider per constructor
 * dependency and, on each get, pulls a value from every provider and passes them to create. The
 * static create builds the view model from ready values and sits in this package because the
 * constructor is package-private.
 */
package com.beltarex.albini.ui.fabrics.detail;

import android.content.Context;

import com.beltarex.albini.analytics.AnalyticsTracker;
import com.beltarex.albini.cart.CartRepository;
import com.beltarex.albini.domain.product.FabricRepository;
import com.beltarex.albini.wishlist.WishlistService;
import com.beltarex.albini.navigation.FabricDetailRouter;
import com.beltarex.albini.session.UserStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccessoriesViewModelFactory implements Factory<AccessoriesViewModel> {
  private final Provider<FabricRepository> serviceProvider;

  private final Provider<FabricDetailRouter> navigatorProvider;

  private final Provider<UserStore> sessionProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<WishlistService> wishlistRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsTracker> cartStoreProvider;

  /**
   * Providers are only stored here; nothing is resolved until get is called.
   */
  public AccessoriesViewModelFactory(Provider<FabricRepository> serviceProvider,
      Provider<FabricDetailRouter> navigatorProvider, Provider<UserStore> sessionProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<WishlistService> wishlistRepositoryProvider, Provider<Context> contextProvider,
      Provider<AnalyticsTracker> cartStoreProvider) {
    this.serviceProvider = serviceProvider;
    this.navigatorProvider = navigatorProvider;
    this.sessionProvider = sessionProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
    this.contextProvider = contextProvider;
    this.cartStoreProvider = cartStoreProvider;
  }

  @Override
  public AccessoriesViewModel get() {
    // A new AccessoriesViewModel is built on every call and none is cached here; whether
    // dependencies are shared between calls depends on the providers.
    return create(serviceProvider.get(), navigatorProvider.get(), sessionProvider.get(), cartRepositoryProvider.get(), wishlistRepositoryProvider.get(), contextProvider.get(), cartStoreProvider.get());
  }

  /**
   * Arguments go to the constructor in the same order, with the session reduced there to its user
   * type and fabric unit.
   */
  public static AccessoriesViewModel create(FabricRepository service,
      FabricDetailRouter navigator, UserStore session, CartRepository cartRepository,
      WishlistService wishlistRepository, Context context, AnalyticsTracker cartStore) {
    return new AccessoriesViewModel(service, navigator, session, cartRepository, wishlistRepository, context, cartStore);
  }
}
