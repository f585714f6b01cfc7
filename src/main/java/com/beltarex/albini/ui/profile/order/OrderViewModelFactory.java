package com.beltarex.albini.ui.profile.order;

import android.content.Context;

import com.beltarex.albini.orders.OrderRepository;
import com.beltarex.albini.navigation.ProfileRouter;

public final class OrderViewModelFactory implements dagger.internal.Factory<OrderViewModel> {
  /**
   * Creates a new view model each call; the constructor is package-private.
   */
  public static OrderViewModel create(ProfileRouter navigator, OrderRepository repository,
                                      Context context) {
    return new OrderViewModel(navigator, repository, context);
  }
}
