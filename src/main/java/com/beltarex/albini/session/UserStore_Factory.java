/*
 * Supplies UserStore from three providers: a Context and two different UserRepository types, with
 * the config one passed as api and the service one as authSource. create only stores the
 * providers. get resolves all three on every call and builds a new store, and newInstance lets a
 * caller pass the dependencies directly to the package-private constructor. Because the two
 * repository types differ, swapping them does not compile.
 */
package com.beltarex.albini.session;

import android.content.Context;

import com.beltarex.albini.config.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserStore_Factory implements Factory<UserStore> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> apiProvider;

  private final Provider<com.beltarex.albini.service.UserRepository> authSourceProvider;

  public UserStore_Factory(
      Provider<Context> contextProvider,
      Provider<UserRepository> apiProvider,
      Provider<com.beltarex.albini.service.UserRepository> authSourceProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.authSourceProvider = authSourceProvider;
  }

  @Override
  public UserStore get() {
    return newInstance(contextProvider.get(), apiProvider.get(), authSourceProvider.get());
  }

  public static UserStore_Factory create(
      Provider<Context> contextProvider,
      Provider<UserRepository> apiProvider,
      Provider<com.beltarex.albini.service.UserRepository> authSourceProvider) {
    return new UserStore_Factory(contextProvider, apiProvider, authSourceProvider);
  }

  public static UserStore newInstance(
      Context context, UserRepository api, com.beltarex.albini.service.UserRepository authSource) {
    return new UserStore(context, api, authSource);
  }
}
