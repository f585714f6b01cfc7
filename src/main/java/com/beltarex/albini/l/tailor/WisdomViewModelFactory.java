/*
 * Dagger factory that builds a TailorRepository from an HttpApi.
 */
package com.beltarex.albini.l.tailor;

import com.beltarex.albini.http.HttpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WisdomViewModelFactory implements Factory<TailorRepository> {
  private final Provider<HttpApi> apiProvider;

  public WisdomViewModelFactory(Provider<HttpApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static WisdomViewModelFactory create(Provider<HttpApi> apiProvider) {
    return new WisdomViewModelFactory(apiProvider);
  }

  public static TailorRepository newInstance(HttpApi api) {
    return new TailorRepository(api);
  }

  @Override
  public TailorRepository get() {
    return newInstance(apiProvider.get());
  }
}
