/*
 * Dagger factory for ThemeResolver: get asks the injected provider for a UserStore on each call
 * and passes it to newInstance, which runs the constructor. create wraps a provider into a new
 * factory.
 */
package com.beltarex.albini.ui.utils;

import com.beltarex.albini.session.UserStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ThemeResolver_Factory implements Factory<ThemeResolver> {
  private final Provider<UserStore> userStoreProvider;

  public ThemeResolver_Factory(Provider<UserStore> userStoreProvider) {
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public ThemeResolver get() {
    return newInstance(userStoreProvider.get());
  }

  public static ThemeResolver_Factory create(Provider<UserStore> userStoreProvider) {
    return new ThemeResolver_Factory(userStoreProvider);
  }

  public static ThemeResolver newInstance(UserStore userStore) {
    return new ThemeResolver(userStore);
  }
}
