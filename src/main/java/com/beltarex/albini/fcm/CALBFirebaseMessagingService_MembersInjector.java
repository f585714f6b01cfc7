/*
 * Writes dependencies straight into fields of CALBFirebaseMessagingService, so those fields must
 * be visible from this package. The method names do not match the field names: apiClient fills
 * repository and userStore fills sessionHandler.
 */
package com.beltarex.albini.fcm;

import android.app.NotificationManager;

import com.beltarex.albini.auth.AuthService;
import com.beltarex.albini.session.SessionStore;

public final class CALBFirebaseMessagingService_MembersInjector {
  public static void injectNotificationManager(CALBFirebaseMessagingService instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectApiClient(CALBFirebaseMessagingService instance, AuthService apiClient) {
    instance.repository = apiClient;
  }

  public static void injectUserStore(CALBFirebaseMessagingService instance, SessionStore userStore) {
    instance.sessionHandler = userStore;
  }
}
