/*
 * Dagger factory for FabricRepository: it holds providers for HttpApi and AnalyticsTracker, and
 * each get call pulls one value from each and builds a new repository through createRepository.
 */
package com.beltarex.albini.domain.product;

import com.beltarex.albini.analytics.AnalyticsTracker;
import com.beltarex.albini.http.HttpApi;

public final class FabricRepositoryFactory implements dagger.internal.Factory<FabricRepository> {
  private final javax.inject.Provider<HttpApi> apiProvider;

  private final javax.inject.Provider<AnalyticsTracker> filterStoreProvider;

  public FabricRepositoryFactory(
      javax.inject.Provider<HttpApi> apiProvider,
      javax.inject.Provider<AnalyticsTracker> filterStoreProvider) {
    this.apiProvider = apiProvider;
    this.filterStoreProvider = filterStoreProvider;
  }

  public static FabricRepositoryFactory create(
      javax.inject.Provider<HttpApi> apiProvider, javax.inject.Provider<AnalyticsTracker> filterStoreProvider) {
    return new FabricRepositoryFactory(apiProvider, filterStoreProvider);
  }

  /**
   * Public static route to FabricRepository's package-private constructor that needs no providers.
   */
  public static FabricRepository createRepository(HttpApi api, AnalyticsTracker filterStore) {
    return new FabricRepository(api, filterStore);
  }

  @Override
  public FabricRepository get() {
    return createRepository(apiProvider.get(), filterStoreProvider.get());
  }
}
