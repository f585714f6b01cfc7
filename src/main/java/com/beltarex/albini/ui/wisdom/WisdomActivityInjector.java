/*
 * Stores a given ThemeResolver in a WisdomActivity's package-visible themesManager field.
 */
package com.beltarex.albini.ui.wisdom;

import com.beltarex.albini.ui.utils.ThemeResolver;

public final class WisdomActivityInjector {
  public static void injectTheme(WisdomActivity instance, ThemeResolver theme) {
    instance.themesManager = theme;
  }
}
