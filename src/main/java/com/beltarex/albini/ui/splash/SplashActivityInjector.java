/*
 * Static setters that each store one collaborator in the matching package-private field of a
 * SplashActivity. They are independent and can run in any order, but onCreate reads stateManager
 * at once, and route reads the other three.
 */
package com.beltarex.albini.ui.splash;

import com.beltarex.albini.bindings.BackendStatusChecker;
import com.beltarex.albini.session.GuestSessionHandler;
import com.beltarex.albini.session.SessionStore;
import com.beltarex.albini.session.UserStore;

/**
 * Sets the package-private fields that SplashActivity.onCreate reads.
 */
public final class SplashActivityInjector {
  public static void injectAuthRepository(SplashActivity activity, UserStore authRepository) {
    activity.authRepository = authRepository;
  }

  public static void injectUserSession(SplashActivity activity, SessionStore userSession) {
    activity.userSession = userSession;
  }

  /**
   * Holds the handler that route asks whether a guest session exists.
   */
  public static void injectTailorSession(SplashActivity activity, GuestSessionHandler tailorSession) {
    activity.tailorSession = tailorSession;
  }

  public static void injectStateManager(SplashActivity activity, BackendStatusChecker stateManager) {
    activity.stateManager = stateManager;
  }
}
