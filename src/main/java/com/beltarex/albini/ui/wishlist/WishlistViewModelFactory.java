package com.beltarex.albini.ui.wishlist;

import android.content.Context;

import com.beltarex.albini.wishlist.WishlistService;
import com.beltarex.albini.navigation.WishlistRouter;
import com.beltarex.albini.session.UserStore;

/**
 * Builds WishlistViewModel through its package-private constructor. The UserStore is read once,
 * when the view model is constructed.
 */
public final class WishlistViewModelFactory implements dagger.internal.Factory<WishlistViewModel> {
  /** Proxies {@link WishlistViewModel#WishlistViewModel}. */
  public static WishlistViewModel newWishlistViewModel(
      WishlistService repository,
      WishlistRouter navigator,
      Context context,
      UserStore userStore) {
    return new WishlistViewModel(repository, navigator, context, userStore);
  }
}
