/*
 * Dagger factory for WishlistService. Each call to get() takes the current HttpApi and UserStore
 * from their providers and builds a new service, so every instance has its own size subject. A
 * size pushed through one instance is not seen by observers of another. newInstance builds a
 * service straight from the two dependencies.
 */
package com.beltarex.albini.wishlist;

import com.beltarex.albini.http.HttpApi;
import com.beltarex.albini.session.UserStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishlistServiceFactory implements Factory<WishlistService> {
  private final Provider<HttpApi> httpApiProvider;

  private final Provider<UserStore> sessionProvider;

  public WishlistServiceFactory(Provider<HttpApi> httpApiProvider, Provider<UserStore> sessionProvider) {
    this.httpApiProvider = httpApiProvider;
    this.sessionProvider = sessionProvider;
  }

  public static WishlistServiceFactory create(
      Provider<HttpApi> httpApiProvider, Provider<UserStore> sessionProvider) {
    return new WishlistServiceFactory(httpApiProvider, sessionProvider);
  }

  public static WishlistService newInstance(HttpApi httpApi, UserStore session) {
    return new WishlistService(httpApi, session);
  }

  @Override
  public WishlistService get() {
    return newInstance(httpApiProvider.get(), sessionProvider.get());
  }
}
