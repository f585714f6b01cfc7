/*
 * Dagger factory that creates a FabricsLoader from an HttpApi provider on request.
 */
package com.beltarex.albini.fabrics;

import com.beltarex.albini.http.HttpApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FabricsLoaderFactory implements Factory<FabricsLoader> {
  private final Provider<HttpApi> apiProvider;

  public FabricsLoaderFactory(Provider<HttpApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FabricsLoader get() {
    // The provider is asked on each call, so each get() returns a new FabricsLoader.
    return newInstance(apiProvider.get());
  }

  public static FabricsLoaderFactory create(Provider<HttpApi> apiProvider) {
    return new FabricsLoaderFactory(apiProvider);
  }

  /**
   * Static route for callers that already hold an HttpApi and need no provider.
   */
  public static FabricsLoader newInstance(HttpApi api) {
    return new FabricsLoader(api);
  }
}
