/*
 * Wraps AppModule.getNotificationManager() as a Dagger Factory. getSystemService can return null,
 * and in that case get() throws NullPointerException with the message shown instead of handing
 * null to callers.
 */
package app.di;

import android.app.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationManagerFactory implements Factory<NotificationManager> {
  private final AppModule module;

  public NotificationManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NotificationManager get() {
    return Preconditions.checkNotNull(
        module.getNotificationManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationManager> create(AppModule module) {
    return new NotificationManagerFactory(module);
  }
}
