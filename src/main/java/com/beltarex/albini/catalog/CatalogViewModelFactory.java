/*
 * Dagger factory that builds a NewsRepository from an HttpApi.
 */
package com.beltarex.albini.catalog;

import com.beltarex.albini.http.HttpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogViewModelFactory implements Factory<NewsRepository> {
  private final Provider<HttpApi> apiProvider;

  public CatalogViewModelFactory(Provider<HttpApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static CatalogViewModelFactory create(Provider<HttpApi> apiProvider) {
    return new CatalogViewModelFactory(apiProvider);
  }

  public static NewsRepository newInstance(HttpApi api) {
    return new NewsRepository(api);
  }

  @Override
  public NewsRepository get() {
    return newInstance(apiProvider.get());
  }
}
