package com.beltarex.albini.interactor;

import com.beltarex.albini.analytics.AnalyticsTracker;
import com.beltarex.albini.auth.AuthService;
import com.beltarex.albini.session.GuestSessionHandler;
import com.beltarex.albini.session.SessionStore;
import com.beltarex.albini.session.UserStore;

import d.a.b_2;
import f.a.a_2;

/**
 * Public factory for SignInInteractor's package-private constructor. get() resolves all five
 * providers each time, so every call returns a new interactor.
 */
public final class SignInInteractor_Factory implements b_2<SignInInteractor> {
  private final a_2<AuthService> authApiProvider;

  private final a_2<SessionStore> sessionStoreProvider;

  private final a_2<GuestSessionHandler> settingsStoreProvider;

  private final a_2<UserStore> userStoreProvider;

  private final a_2<AnalyticsTracker> analyticsProvider;

  public SignInInteractor_Factory(
      a_2<AuthService> authApiProvider,
      a_2<SessionStore> sessionStoreProvider,
      a_2<GuestSessionHandler> settingsStoreProvider,
      a_2<UserStore> userStoreProvider,
      a_2<AnalyticsTracker> analyticsProvider) {
    this.authApiProvider = authApiProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.settingsStoreProvider = settingsStoreProvider;
    this.userStoreProvider = userStoreProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SignInInteractor get() {
    return newInstance(
        authApiProvider.get(),
        sessionStoreProvider.get(),
        settingsStoreProvider.get(),
        userStoreProvider.get(),
        analyticsProvider.get());
  }

  public static SignInInteractor_Factory create(
      a_2<AuthService> authApiProvider,
      a_2<SessionStore> sessionStoreProvider,
      a_2<GuestSessionHandler> settingsStoreProvider,
      a_2<UserStore> userStoreProvider,
      a_2<AnalyticsTracker> analyticsProvider) {
    return new SignInInteractor_Factory(
        authApiProvider,
        sessionStoreProvider,
        settingsStoreProvider,
        userStoreProvider,
        analyticsProvider);
  }

  /**
   * Parameters follow the constructor's order. Each has a distinct type, so a swap fails to
   * compile instead of miswiring.
   */
  public static SignInInteractor newInstance(
      AuthService authApi,
      SessionStore sessionStore,
      GuestSessionHandler settingsStore,
      UserStore userStore,
      AnalyticsTracker analytics) {
    return new SignInInteractor(authApi, sessionStore, settingsStore, userStore, analytics);
  }
}
