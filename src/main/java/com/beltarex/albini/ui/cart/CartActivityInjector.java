/*
 * Assigns the ThemeResolver into CartActivity's field, which must happen before onCreate calls
 * setTheme.
 */
package com.beltarex.albini.ui.cart;

import com.beltarex.albini.ui.utils.ThemeResolver;

public final class CartActivityInjector {
  public static void injectThemeProvider(CartActivity activity, ThemeResolver themeProvider) {
    activity.themeProvider = themeProvider;
  }
}
