/*
 * Builds a new CartItemsViewModel on every get, taking the repository and router from their
 * providers at the moment of the call.
 */
package com.beltarex.albini.ui.cart.steps;

import com.beltarex.albini.cart.CartRepository;
import com.beltarex.albini.navigation.ShopRouter;

/**
 * Builds CartItemsViewModel from the same package, where its package-private constructor is
 * visible.
 */
public final class CartItemsViewModelFactory implements dagger.internal.Factory<CartItemsViewModel> {
  private final javax.inject.Provider<CartRepository> repositoryProvider;
  private final javax.inject.Provider<ShopRouter> navigatorProvider;

  public CartItemsViewModelFactory(javax.inject.Provider<CartRepository> repositoryProvider,
      javax.inject.Provider<ShopRouter> navigatorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public CartItemsViewModel get() {
    // Both providers are asked again on each call, so whether instances are shared depends
    // entirely on what the providers return.
    return create(repositoryProvider.get(), navigatorProvider.get());
  }

  /**
   * A static entry that get relies on; it needs no factory instance.
   */
  public static CartItemsViewModel create(CartRepository repository, ShopRouter navigator) {
    return new CartItemsViewModel(repository, navigator);
  }
}
