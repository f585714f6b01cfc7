/*
 * Dagger-style factory for AuthService. get() asks the provider for an HttpApi on every call and
 * returns a new AuthService each time, while provideAuthService builds one directly from an
 * HttpApi already in hand.
 */
package com.beltarex.albini.auth;

import com.beltarex.albini.http.HttpApi;

public final class AuthServiceFactory implements dagger.internal.Factory<AuthService> {
  private final javax.inject.Provider<HttpApi> apiProvider;

  public AuthServiceFactory(javax.inject.Provider<HttpApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AuthService get() {
    return provideAuthService(apiProvider.get());
  }

  public static AuthServiceFactory create(javax.inject.Provider<HttpApi> apiProvider) {
    return new AuthServiceFactory(apiProvider);
  }

  public static AuthService provideAuthService(HttpApi api) {
    return new AuthService(api);
  }

}
