/*
 * Dagger factory that creates a new HomeRepository on every get(), taking the HttpApi from its
 * provider at that moment. newInstance builds one directly from a given HttpApi, and nothing is
 * cached, so each call to get() returns a separate repository.
 */
package com.beltarex.albini.data.home;

import com.beltarex.albini.http.HttpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionServiceFactory implements Factory<HomeRepository> {
  private final Provider<HttpApi> httpApiProvider;

  public SectionServiceFactory(Provider<HttpApi> httpApiProvider) {
    this.httpApiProvider = httpApiProvider;
  }

  public static SectionServiceFactory create(Provider<HttpApi> httpApiProvider) {
    return new SectionServiceFactory(httpApiProvider);
  }

  public static HomeRepository newInstance(HttpApi httpApi) {
    return new HomeRepository(httpApi);
  }

  @Override
  public HomeRepository get() {
    return newInstance(httpApiProvider.get());
  }
}
