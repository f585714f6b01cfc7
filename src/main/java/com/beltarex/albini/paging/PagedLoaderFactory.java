/*
 * Dagger-style factory for PagedLoader. Each get() fetches an OrderRepository from its provider
 * and returns a new loader, which starts from the first page.
 */
package com.beltarex.albini.paging;

import com.beltarex.albini.orders.OrderRepository;

public final class PagedLoaderFactory implements dagger.internal.Factory<PagedLoader> {
  private final javax.inject.Provider<OrderRepository> repositoryProvider;

  public PagedLoaderFactory(javax.inject.Provider<OrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PagedLoader get() {
    return providePagedLoader(repositoryProvider.get());
  }

  public static PagedLoader providePagedLoader(OrderRepository repository) {
    return new PagedLoader(repository);
  }

}
