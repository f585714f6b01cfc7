/*
 * Dagger factory that builds a FilterRepository from an HttpApi.
 */
package com.beltarex.albini.filters;

import com.beltarex.albini.http.HttpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModelFactory implements Factory<FilterRepository> {
  private final Provider<HttpApi> apiProvider;

  public SearchViewModelFactory(Provider<HttpApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static SearchViewModelFactory create(Provider<HttpApi> apiProvider) {
    return new SearchViewModelFactory(apiProvider);
  }

  public static FilterRepository newInstance(HttpApi api) {
    return new FilterRepository(api);
  }

  @Override
  public FilterRepository get() {
    return newInstance(apiProvider.get());
  }
}
