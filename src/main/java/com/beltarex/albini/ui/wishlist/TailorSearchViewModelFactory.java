/*
 * Builds TailorSearchViewModel instances for dependency injection. Each get call reads a router, a
 * UserRepository and a context from its providers. It passes them in constructor order to
 * newTailorSearchViewModel, producing a new view model per call. Placing the static method in the
 * view model's package gives it access to the package-private constructor.
 */
package com.beltarex.albini.ui.wishlist;

import android.content.Context;

import com.beltarex.albini.config.UserRepository;
import com.beltarex.albini.navigation.WishlistRouter;

public final class TailorSearchViewModelFactory implements dagger.internal.Factory<TailorSearchViewModel> {
  private final javax.inject.Provider<WishlistRouter> navigatorProvider;
  private final javax.inject.Provider<UserRepository> repositoryProvider;
  private final javax.inject.Provider<Context> contextProvider;

  public TailorSearchViewModelFactory(javax.inject.Provider<WishlistRouter> navigatorProvider,
      javax.inject.Provider<UserRepository> repositoryProvider,
      javax.inject.Provider<Context> contextProvider) {
    this.navigatorProvider = navigatorProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TailorSearchViewModel get() {
    return newTailorSearchViewModel(navigatorProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  /** Proxies {@link TailorSearchViewModel#TailorSearchViewModel}. */
  public static TailorSearchViewModel newTailorSearchViewModel(
      WishlistRouter navigator, UserRepository repository, Context context) {
    return new TailorSearchViewModel(navigator, repository, context);
  }
}
