/*
 * Supplies GuestSessionHandler, the object SignInInteractor calls to clear the guest session, from
 * a SharedPreferences provider. get resolves the provider and builds a new handler on each call,
 * while newInstance takes preferences directly.
 */
package com.beltarex.albini.session;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsStore_Factory implements Factory<GuestSessionHandler> {
  private final Provider<SharedPreferences> prefsProvider;

  public SettingsStore_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GuestSessionHandler get() {
    return newInstance(prefsProvider.get());
  }

  public static SettingsStore_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new SettingsStore_Factory(prefsProvider);
  }

  public static GuestSessionHandler newInstance(SharedPreferences prefs) {
    return new GuestSessionHandler(prefs);
  }
}
