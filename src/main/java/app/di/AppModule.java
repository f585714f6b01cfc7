/*
 * Supplies the application context, the notification service and the default shared preferences,
 * each derived from one stored application context; the factories in this package call these
 * getters.
 */
package app.di;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AppModule {

    private final Context context;

    public AppModule(Application application) {
        this.context = application.getApplicationContext();
    }

    Context getContext() {
        return context;
    }

    NotificationManager getNotificationManager() {
        // The system service lookup runs again on each call; nothing is cached here.
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    SharedPreferences getSharedPreferences() {
        // Also looked up on every call rather than held in a field.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

}
