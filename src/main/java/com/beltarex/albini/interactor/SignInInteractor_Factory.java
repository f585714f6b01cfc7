/*
 * Builds SignInInteractor instances from five injection providers. create only stores the
 * providers. Each get call asks every provider for its current instance and hands them to
 * newInstance, which calls the package-private constructor in the same argument order. Whether get
 * passes shared or fresh dependencies depends on how each Provider is scoped, but every get builds
 * a new interactor.
 */
package com.beltarex.albini.interactor;

import com.beltarex.albini.analytics.AnalyticsTracker;
import com.beltarex.albini.auth.AuthService;
import com.beltarex.albini.session.GuestSessionHandler;
import com.beltarex.albini.session.SessionStore;
import com.beltarex.albini.session.UserStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SignInInteractor_Factory implements Factory<SignInInteractor> {
  private final Provider<AuthService> authApiProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<GuestSessionHandler> settingsStoreProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public SignInInteractor_Factory(
      Provider<AuthService> authApiProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<GuestSessionHandler> settingsStoreProvider,
      Provider<UserStore> userStoreProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.authApiProvider = authApiProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.settingsStoreProvider = settingsStoreProvider;
    this.userStoreProvider = userStoreProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SignInInteractor get() {
    // Providers are read here rather than in the constructor, so building the factory does not
    // force any dependency to be created.
    return newInstance(
        authApiProvider.get(),
        sessionStoreProvider.get(),
        settingsStoreProvider.get(),
        userStoreProvider.get(),
        analyticsProvider.get());
  }

  public static SignInInteractor_Factory create(
      Provider<AuthService> authApiProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<GuestSessionHandler> settingsStoreProvider,
      Provider<UserStore> userStoreProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new SignInInteractor_Factory(
        authApiProvider,
        sessionStoreProvider,
        settingsStoreProvider,
        userStoreProvider,
        analyticsProvider);
  }

  /**
   * Lets callers that already hold the five dependencies skip the providers. The constructor is
   * package-private, so code outside this package goes through here.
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
