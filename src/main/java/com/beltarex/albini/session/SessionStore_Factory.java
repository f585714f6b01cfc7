/*
 * Supplies SessionStore from a SharedPreferences provider. create only keeps the provider; get
 * resolves it and builds a new store on each call, and newInstance builds one from preferences
 * already in hand, reaching the package-private constructor.
 */
package com.beltarex.albini.session;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionStore_Factory implements Factory<SessionStore> {
  private final Provider<SharedPreferences> prefsProvider;

  public SessionStore_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SessionStore get() {
    return newInstance(prefsProvider.get());
  }

  public static SessionStore_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new SessionStore_Factory(prefsProvider);
  }

  public static SessionStore newInstance(SharedPreferences prefs) {
    return new SessionStore(prefs);
  }
}
