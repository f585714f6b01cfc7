/*
 * Dagger factory that creates the package-private UserRepository from an HttpApi provider, so code
 * outside the package can obtain one.
 */
package com.beltarex.albini.config;

import com.beltarex.albini.http.HttpApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserRepositoryFactory implements Factory<UserRepository> {
  private final Provider<HttpApi> provider;

  public UserRepositoryFactory(Provider<HttpApi> provider) {
    this.provider = provider;
  }

  @Override
  public UserRepository get() {
    // The provider is asked on every call, so each get() builds a new UserRepository.
    return newInstance(provider.get());
  }

  public static UserRepositoryFactory create(Provider<HttpApi> provider) {
    return new UserRepositoryFactory(provider);
  }

  /**
   * Static route for callers that already hold an HttpApi and need no provider.
   */
  public static UserRepository newInstance(HttpApi provider) {
    return new UserRepository(provider);
  }
}
