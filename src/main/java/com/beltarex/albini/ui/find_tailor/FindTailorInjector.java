/*
 * Assigns the given theme resolver to the themesManager field of a FindTailorActivity.
 */
package com.beltarex.albini.ui.find_tailor;

import com.beltarex.albini.ui.utils.ThemeResolver;

public final class FindTailorInjector {
  public static void inject(FindTailorActivity instance, ThemeResolver themeResolver) {
    instance.themesManager = themeResolver;
  }
}
