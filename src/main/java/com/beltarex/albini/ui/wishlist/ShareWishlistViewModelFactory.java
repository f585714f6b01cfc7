package com.beltarex.albini.ui.wishlist;

import android.content.Context;

import com.beltarex.albini.wishlist.WishlistService;
import com.beltarex.albini.navigation.WishlistRouter;

/**
 * Creates ShareWishlistViewModel, passing navigator, repository and context in constructor order.
 */
public final class ShareWishlistViewModelFactory implements dagger.internal.Factory<ShareWishlistViewModel> {
  /** Proxies {@link ShareWishlistViewModel#ShareWishlistViewModel}. */
  public static ShareWishlistViewModel newShareWishlistViewModel(
      WishlistRouter navigator, WishlistService repository, Context context) {
    return new ShareWishlistViewModel(navigator, repository, context);
  }
}
