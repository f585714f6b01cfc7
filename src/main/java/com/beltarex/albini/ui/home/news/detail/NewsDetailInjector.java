/*
 * Assigns the given theme resolver to the themesManager field of a NewsDetailActivity.
 */
package com.beltarex.albini.ui.home.news.detail;

import com.beltarex.albini.ui.utils.ThemeResolver;

public final class NewsDetailInjector {
  public static void inject(NewsDetailActivity instance, ThemeResolver themeResolver) {
    instance.themesManager = themeResolver;
  }
}
