package com.beltarex.albini.paging;

import com.beltarex.albini.orders.OrderRepository;

/**
 * Each call returns a new loader with its own cursor state, starting from the first page.
 */
public final class PagedLoaderFactory implements d.a.b_2<PagedLoader> {
  public static PagedLoader providePagedLoader(OrderRepository repository) {
    return new PagedLoader(repository);
  }

}
