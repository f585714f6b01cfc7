/*
 * Dagger Factory that gets FirebaseMessaging from a FirebaseMessagingProvider through getMessaging
 * on each get(). If that returns null, it throws a NullPointerException with the given message.
 */
package com.beltarex.albini.fcm;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseMessagingModule_ProvideFirebaseMessagingFactory implements Factory<FirebaseMessaging> {
  /**
   * Named module but typed FirebaseMessagingProvider; only its getMessaging is called.
   */
  private final FirebaseMessagingProvider module;

  public FirebaseMessagingModule_ProvideFirebaseMessagingFactory(FirebaseMessagingProvider module) {
    this.module = module;
  }

  @Override
  public FirebaseMessaging get() {
    return provideFirebaseMessaging(module);
  }

  public static FirebaseMessagingModule_ProvideFirebaseMessagingFactory create(
      FirebaseMessagingProvider module) {
    return new FirebaseMessagingModule_ProvideFirebaseMessagingFactory(module);
  }

  public static FirebaseMessaging provideFirebaseMessaging(FirebaseMessagingProvider instance) {
    return Preconditions.checkNotNull(instance.getMessaging(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
