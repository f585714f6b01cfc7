/*
 * Builds OrdersViewModel from providers for the repository, the profile router and the context.
 * get fetches one value from each provider on every call and passes them, in constructor order, to
 * the static newInstance. newInstance shares the package, so it can reach the package-private
 * constructor.
 */
package com.beltarex.albini.ui.profile.handler;

import android.content.Context;

import com.beltarex.albini.config.UserRepository;
import com.beltarex.albini.navigation.ProfileRouter;

public final class OrdersViewModelFactory implements dagger.internal.Factory<OrdersViewModel> {
  private final javax.inject.Provider<UserRepository> repositoryProvider;
  private final javax.inject.Provider<ProfileRouter> navigatorProvider;
  private final javax.inject.Provider<Context> contextProvider;

  public OrdersViewModelFactory(javax.inject.Provider<UserRepository> repositoryProvider, javax.inject.Provider<ProfileRouter> navigatorProvider, javax.inject.Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrdersViewModel get() {
    // Returns a new view model each time; the argument order must match the constructor's
    // repository, navigator, context order.
    return newInstance(repositoryProvider.get(), navigatorProvider.get(), contextProvider.get());
  }

  /**
   * Lets callers that already hold the three dependencies build the view model without providers.
   */
  public static OrdersViewModel newInstance(UserRepository repository, ProfileRouter navigator,
      Context context) {
    return new OrdersViewModel(repository, navigator, context);
  }
}
