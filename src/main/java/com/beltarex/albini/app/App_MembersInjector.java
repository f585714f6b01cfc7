/*
 * Static setters that each copy one value into the matching package-private field of App with no
 * checks, so a null passed in is stored as is. The setters write the fields directly, which is why
 * this class sits in App's package.
 */
package com.beltarex.albini.app;

import com.beltarex.albini.crash.CrashKeysInitializer;
import com.beltarex.albini.logging.LogInitializer;
import com.beltarex.albini.session.GuestSessionHandler;
import com.beltarex.albini.session.SessionStore;
import com.beltarex.albini.session.UserStore;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Sets the package-private fields of App that AppComponent.inject(App) fills.
 */
public final class App_MembersInjector {
  public static void injectLogInitializer(App instance, LogInitializer logInitializer) {
    instance.logInitializer = logInitializer;
  }

  public static void injectCrashKeysInitializer(App instance, CrashKeysInitializer crashKeysInitializer) {
    instance.crashKeysInitializer = crashKeysInitializer;
  }

  /**
   * App.onCreate passes sessionStore, guestSessionHandler and userStore to its interceptors right
   * after inject(this), so these three setters must have run by then.
   */
  public static void injectSessionStore(App instance, SessionStore sessionStore) {
    instance.sessionStore = sessionStore;
  }

  public static void injectGuestSessionHandler(App instance, GuestSessionHandler guestSessionHandler) {
    instance.guestSessionHandler = guestSessionHandler;
  }

  public static void injectFirebaseMessaging(App instance, FirebaseMessaging firebaseMessaging) {
    instance.firebaseMessaging = firebaseMessaging;
  }

  public static void injectUserStore(App instance, UserStore userStore) {
    instance.userStore = userStore;
  }
}
