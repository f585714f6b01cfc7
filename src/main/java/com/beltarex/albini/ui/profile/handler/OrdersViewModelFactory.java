package com.beltarex.albini.ui.profile.handler;

import android.content.Context;

import com.beltarex.albini.config.UserRepository;
import com.beltarex.albini.navigation.ProfileRouter;

/**
 * Builds OrdersViewModel from the same package, where its package-private constructor is visible.
 */
public final class OrdersViewModelFactory implements dagger.internal.Factory<OrdersViewModel> {
  public static OrdersViewModel newInstance(UserRepository repository, ProfileRouter navigator,
      Context context) {
    return new OrdersViewModel(repository, navigator, context);
  }
}
