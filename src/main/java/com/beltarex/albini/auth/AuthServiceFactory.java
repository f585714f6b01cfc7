package com.beltarex.albini.auth;

import com.beltarex.albini.http.HttpApi;

/**
 * Each get() asks apiProvider for the api and builds a new AuthService.
 */
public final class AuthServiceFactory implements d.a.b_2<AuthService> {
  private final f.a.a_2<HttpApi> apiProvider;

  public AuthServiceFactory(f.a.a_2<HttpApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AuthService get() {
    return provideAuthService(apiProvider.get());
  }

  public static AuthServiceFactory create(f.a.a_2<HttpApi> apiProvider) {
    return new AuthServiceFactory(apiProvider);
  }

  /**
   * Static helper that builds the service directly from an api instance.
   */
  public static AuthService provideAuthService(HttpApi api) {
    return new AuthService(api);
  }

}
