package com.beltarex.albini.session;

import android.content.Context;

import com.beltarex.albini.config.UserRepository;

import d.a.b_2;
import f.a.a_2;

/**
 * Public factory for the package-private UserStore constructor. get() resolves all three providers
 * on every call, so each call returns a new store whose observeUser() stream is separate from
 * earlier ones.
 */
public final class UserStore_Factory implements b_2<UserStore> {
  private final a_2<Context> contextProvider;

  private final a_2<UserRepository> apiProvider;

  private final a_2<com.beltarex.albini.service.UserRepository> authSourceProvider;

  public UserStore_Factory(
      a_2<Context> contextProvider,
      a_2<UserRepository> apiProvider,
      a_2<com.beltarex.albini.service.UserRepository> authSourceProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.authSourceProvider = authSourceProvider;
  }

  @Override
  public UserStore get() {
    return newInstance(contextProvider.get(), apiProvider.get(), authSourceProvider.get());
  }

  public static UserStore_Factory create(
      a_2<Context> contextProvider,
      a_2<UserRepository> apiProvider,
      a_2<com.beltarex.albini.service.UserRepository> authSourceProvider) {
    return new UserStore_Factory(contextProvider, apiProvider, authSourceProvider);
  }

  /**
   * Argument order matches UserStore's constructor. The two UserRepository types differ only by
   * package.
   */
  public static UserStore newInstance(
      Context context, UserRepository api, com.beltarex.albini.service.UserRepository authSource) {
    return new UserStore(context, api, authSource);
  }
}
