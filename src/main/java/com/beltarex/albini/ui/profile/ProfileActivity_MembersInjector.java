/*
 * Static setter that writes the theme resolver into ProfileActivity's package-private themeManager
 * field.
 */
package com.beltarex.albini.ui.profile;

import com.beltarex.albini.ui.utils.ThemeResolver;

public final class ProfileActivity_MembersInjector {
  public static void injectThemeManager(ProfileActivity instance, ThemeResolver themeManager) {
    instance.themeManager = themeManager;
  }
}
