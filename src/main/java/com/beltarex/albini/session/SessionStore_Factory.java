package com.beltarex.albini.session;

import android.content.SharedPreferences;

import d.a.b_2;
import f.a.a_2;

/**
 * Public factory around the package-private SessionStore constructor. Every get() builds a new
 * store over prefsProvider.get().
 */
public final class SessionStore_Factory implements b_2<SessionStore> {
  private final a_2<SharedPreferences> prefsProvider;

  public SessionStore_Factory(a_2<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SessionStore get() {
    return newInstance(prefsProvider.get());
  }

  public static SessionStore_Factory create(a_2<SharedPreferences> prefsProvider) {
    return new SessionStore_Factory(prefsProvider);
  }

  public static SessionStore newInstance(SharedPreferences prefs) {
    return new SessionStore(prefs);
  }
}
