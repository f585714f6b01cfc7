/*
 * Builds ShareWishlistViewModel instances for dependency injection. Each get call takes a router,
 * a wishlist service and a context from the three providers. It passes them in constructor order
 * to newShareWishlistViewModel, so every call yields a new view model. The static method sits in
 * the view model's package, which lets it reach the package-private constructor.
 */
package com.beltarex.albini.ui.wishlist;

import android.content.Context;

import com.beltarex.albini.wishlist.WishlistService;
import com.beltarex.albini.navigation.WishlistRouter;

public final class ShareWishlistViewModelFactory implements dagger.internal.Factory<ShareWishlistViewModel> {
  private final javax.inject.Provider<WishlistRouter> navigatorProvider;
  private final javax.inject.Provider<WishlistService> repositoryProvider;
  private final javax.inject.Provider<Context> contextProvider;

  public ShareWishlistViewModelFactory(javax.inject.Provider<WishlistRouter> navigatorProvider,
      javax.inject.Provider<WishlistService> repositoryProvider,
      javax.inject.Provider<Context> contextProvider) {
    this.navigatorProvider = navigatorProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShareWishlistViewModel get() {
    return newShareWishlistViewModel(navigatorProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  /** Proxies {@link ShareWishlistViewModel#ShareWishlistViewModel}. */
  public static ShareWishlistViewModel newShareWishlistViewModel(
      WishlistRouter navigator, WishlistService repository, Context context) {
    return new ShareWishlistViewModel(navigator, repository, context);
  }
}
