package com.beltarex.albini.cart;

import com.beltarex.albini.http.HttpApi;

/**
 * Each get() asks apiProvider for the api and builds a new repository, with its own size relay.
 */
public final class CartRepositoryFactory implements d.a.b_2<CartRepository> {
  private final f.a.a_2<HttpApi> apiProvider;

  public CartRepositoryFactory(f.a.a_2<HttpApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CartRepository get() {
    return provideCartRepository(apiProvider.get());
  }

  public static CartRepositoryFactory create(f.a.a_2<HttpApi> apiProvider) {
    return new CartRepositoryFactory(apiProvider);
  }

  /**
   * Static helper that builds a repository directly from an api instance.
   */
  public static CartRepository provideCartRepository(HttpApi api) {
    return new CartRepository(api);
  }

}
