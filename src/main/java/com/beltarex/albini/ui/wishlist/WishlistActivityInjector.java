/*
 * Stores a given ThemeResolver in a WishlistActivity's package-visible themeProvider field.
 */
package com.beltarex.albini.ui.wishlist;

import com.beltarex.albini.ui.utils.ThemeResolver;

public final class WishlistActivityInjector {
  public static void injectTheme(WishlistActivity instance, ThemeResolver theme) {
    instance.themeProvider = theme;
  }
}
