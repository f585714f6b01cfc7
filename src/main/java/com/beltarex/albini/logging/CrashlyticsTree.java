/*
 * Timber tree that forwards only error-priority logs to Firebase Crashlytics as a log line, and
 * records the throwable as a non-fatal report when one is attached.
 */
package com.beltarex.albini.logging;

import android.util.Log;

class CrashlyticsTree extends timber.log.Timber.Tree {

    CrashlyticsTree() {
    }

    @Override
    protected void log(final int priority, final String tag, final String message, final Throwable t) {
        if (priority == Log.ERROR) {
            // Tag Net and message timeout are logged as E/Net: timeout.
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(String.format("E/%s: %s", tag, message));
            if (t != null) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(t);
            }
        }
    }
}
