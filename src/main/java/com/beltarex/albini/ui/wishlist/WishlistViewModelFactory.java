/*
 * Builds WishlistViewModel instances for dependency injection. Each get call reads a
 * WishlistService, a router, a context and a UserStore from its providers and passes them to
 * newWishlistViewModel in constructor order. That order puts the service first, unlike the share
 * and tailor search view models. Each call produces a new view model, which reads the user type
 * from the store when it is constructed. The static method sits in the view model's package to
 * reach the package-private constructor.
 */
package com.beltarex.albini.ui.wishlist;

import android.content.Context;

import com.beltarex.albini.wishlist.WishlistService;
import com.beltarex.albini.navigation.WishlistRouter;
import com.beltarex.albini.session.UserStore;

public final class WishlistViewModelFactory implements dagger.internal.Factory<WishlistViewModel> {
  private final javax.inject.Provider<WishlistService> repositoryProvider;
  private final javax.inject.Provider<WishlistRouter> navigatorProvider;
  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<UserStore> userStoreProvider;

  public WishlistViewModelFactory(javax.inject.Provider<WishlistService> repositoryProvider,
      javax.inject.Provider<WishlistRouter> navigatorProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<UserStore> userStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.contextProvider = contextProvider;
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public WishlistViewModel get() {
    return newWishlistViewModel(repositoryProvider.get(), navigatorProvider.get(), contextProvider.get(), userStoreProvider.get());
  }

  /** Proxies {@link WishlistViewModel#WishlistViewModel}. */
  public static WishlistViewModel newWishlistViewModel(
      WishlistService repository,
      WishlistRouter navigator,
      Context context,
      UserStore userStore) {
    return new WishlistViewModel(repository, navigator, context, userStore);
  }
}
