/*
 * Dagger factory that builds an OrderRepository from an HttpApi.
 */
package com.beltarex.albini.orders;

import com.beltarex.albini.http.HttpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRepositoryFactory implements Factory<OrderRepository> {
  private final Provider<HttpApi> apiProvider;

  public OrderRepositoryFactory(Provider<HttpApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static OrderRepositoryFactory create(Provider<HttpApi> apiProvider) {
    return new OrderRepositoryFactory(apiProvider);
  }

  public static OrderRepository newInstance(HttpApi api) {
    return new OrderRepository(api);
  }

  @Override
  public OrderRepository get() {
    return newInstance(apiProvider.get());
  }
}
