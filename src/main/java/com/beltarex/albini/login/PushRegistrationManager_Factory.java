/*
 * Dagger Factory for PushRegistrationManager. Each get() reads one value from each of six
 * providers and builds a new manager from them in constructor order. create wraps the providers,
 * and newInstance builds from plain values. Whether managers share a FirebaseMessaging or session
 * objects depends on how those providers are bound.
 */
package com.beltarex.albini.login;

import com.beltarex.albini.analytics.AnalyticsTracker;
import com.beltarex.albini.auth.AuthService;
import com.beltarex.albini.session.GuestSessionHandler;
import com.beltarex.albini.session.SessionStore;
import com.beltarex.albini.session.UserStore;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PushRegistrationManager_Factory implements Factory<PushRegistrationManager> {
  private final Provider<AuthService> apiClientProvider;

  /**
   * Yields the SessionStore that receives the saved login token.
   */
  private final Provider<SessionStore> userStoreProvider;

  /**
   * Yields the GuestSessionHandler that is cleared after a successful login.
   */
  private final Provider<GuestSessionHandler> sessionManagerProvider;

  /**
   * Yields the UserStore whose fetchUser runs after push registration.
   */
  private final Provider<UserStore> schedulerProvider;

  /**
   * Yields the AnalyticsTracker told about each successful login.
   */
  private final Provider<AnalyticsTracker> syncManagerProvider;

  /**
   * Yields the FirebaseMessaging used to read the push token.
   */
  private final Provider<FirebaseMessaging> messagingProvider;

  public PushRegistrationManager_Factory(Provider<AuthService> apiClientProvider,
      Provider<SessionStore> userStoreProvider, Provider<GuestSessionHandler> sessionManagerProvider,
      Provider<UserStore> schedulerProvider, Provider<AnalyticsTracker> syncManagerProvider,
      Provider<FirebaseMessaging> messagingProvider) {
    this.apiClientProvider = apiClientProvider;
    this.userStoreProvider = userStoreProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.messagingProvider = messagingProvider;
  }

  @Override
  public PushRegistrationManager get() {
    return newInstance(apiClientProvider.get(), userStoreProvider.get(), sessionManagerProvider.get(), schedulerProvider.get(), syncManagerProvider.get(), messagingProvider.get());
  }

  public static PushRegistrationManager_Factory create(Provider<AuthService> apiClientProvider,
      Provider<SessionStore> userStoreProvider, Provider<GuestSessionHandler> sessionManagerProvider,
      Provider<UserStore> schedulerProvider, Provider<AnalyticsTracker> syncManagerProvider,
      Provider<FirebaseMessaging> messagingProvider) {
    return new PushRegistrationManager_Factory(apiClientProvider, userStoreProvider, sessionManagerProvider, schedulerProvider, syncManagerProvider, messagingProvider);
  }

  public static PushRegistrationManager newInstance(AuthService apiClient, SessionStore userStore,
      GuestSessionHandler sessionManager, UserStore scheduler, AnalyticsTracker syncManager,
      FirebaseMessaging messaging) {
    return new PushRegistrationManager(apiClient, userStore, sessionManager, scheduler, syncManager, messaging);
  }
}
