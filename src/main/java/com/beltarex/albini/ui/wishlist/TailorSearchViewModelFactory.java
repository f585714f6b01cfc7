package com.beltarex.albini.ui.wishlist;

import android.content.Context;

import com.beltarex.albini.config.UserRepository;
import com.beltarex.albini.navigation.WishlistRouter;

/**
 * Creates TailorSearchViewModel, passing navigator, repository and context in constructor order.
 */
public final class TailorSearchViewModelFactory implements dagger.internal.Factory<TailorSearchViewModel> {
  /** Proxies {@link TailorSearchViewModel#TailorSearchViewModel}. */
  public static TailorSearchViewModel newTailorSearchViewModel(
      WishlistRouter navigator, UserRepository repository, Context context) {
    return new TailorSearchViewModel(navigator, repository, context);
  }
}
