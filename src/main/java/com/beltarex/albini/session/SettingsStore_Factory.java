package com.beltarex.albini.session;

import android.content.SharedPreferences;

import d.a.b_2;
import f.a.a_2;

/**
 * Each get() builds a fresh GuestSessionHandler from prefsProvider.get() at call time. No instance
 * is kept here.
 */
public final class SettingsStore_Factory implements b_2<GuestSessionHandler> {
  private final a_2<SharedPreferences> prefsProvider;

  public SettingsStore_Factory(a_2<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GuestSessionHandler get() {
    return newInstance(prefsProvider.get());
  }

  public static SettingsStore_Factory create(a_2<SharedPreferences> prefsProvider) {
    return new SettingsStore_Factory(prefsProvider);
  }

  /**
   * Static entry point that bypasses the provider, for callers that already hold the preferences.
   */
  public static GuestSessionHandler newInstance(SharedPreferences prefs) {
    return new GuestSessionHandler(prefs);
  }
}
