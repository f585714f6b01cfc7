/*
 * Builds OrderViewModel for injection from providers of the router, order repository and context.
 * The static create does the same from plain values and is what get calls after resolving every
 * provider.
 */
package com.beltarex.albini.ui.profile.order;

import android.content.Context;

import com.beltarex.albini.orders.OrderRepository;
import com.beltarex.albini.navigation.ProfileRouter;

public final class OrderViewModelFactory implements dagger.internal.Factory<OrderViewModel> {
  private final javax.inject.Provider<ProfileRouter> navigatorProvider;
  private final javax.inject.Provider<OrderRepository> repositoryProvider;
  private final javax.inject.Provider<Context> contextProvider;

  public OrderViewModelFactory(javax.inject.Provider<ProfileRouter> navigatorProvider, javax.inject.Provider<OrderRepository> repositoryProvider, javax.inject.Provider<Context> contextProvider) {
    this.navigatorProvider = navigatorProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderViewModel get() {
    // Each provider is asked on every call and nothing is cached, so get returns a new view model
    // each time.
    return create(navigatorProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static OrderViewModel create(ProfileRouter navigator, OrderRepository repository,
                                      Context context) {
    return new OrderViewModel(navigator, repository, context);
  }
}
