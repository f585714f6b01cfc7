/*
 * Dagger-style factory for CartRepository. get() requests an HttpApi from its provider and builds
 * a fresh repository on each call, so two get() calls yield repositories with separate checkout
 * relays and cart size subjects.
 */
package com.beltarex.albini.cart;

import com.beltarex.albini.http.HttpApi;

public final class CartRepositoryFactory implements dagger.internal.Factory<CartRepository> {
  private final javax.inject.Provider<HttpApi> apiProvider;

  public CartRepositoryFactory(javax.inject.Provider<HttpApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CartRepository get() {
    return provideCartRepository(apiProvider.get());
  }

  public static CartRepositoryFactory create(javax.inject.Provider<HttpApi> apiProvider) {
    return new CartRepositoryFactory(apiProvider);
  }

  public static CartRepository provideCartRepository(HttpApi api) {
    return new CartRepository(api);
  }

}
