/*
 * Writes the theme resolver and user store straight into a ContactMailActivity's fields; the
 * setters check nothing and can be called in either order.
 */
package com.beltarex.albini.ui.profile.contact_mail;

import com.beltarex.albini.session.UserStore;
import com.beltarex.albini.ui.utils.ThemeResolver;

/**
 * A set of static methods to inject DI.
 */
public final class ContactMailActivityBinder {
  public static void setUtils(ContactMailActivity target, ThemeResolver themesManager) {
    target.themesManager = themesManager;
  }

  public static void setSession(ContactMailActivity target, UserStore userBasicDataManager) {
    target.userBasicDataManager = userBasicDataManager;
  }
}
