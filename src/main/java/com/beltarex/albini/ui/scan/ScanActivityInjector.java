/*
 * Sets the package-private themeHelper field on an activity, which is why it shares that package.
 */
package com.beltarex.albini.ui.scan;

import com.beltarex.albini.ui.utils.ThemeResolver;

public final class ScanActivityInjector {
  public static void inject(ScanActivity instance, ThemeResolver themeHelper) {
    instance.themeHelper = themeHelper;
  }
}
