/*
 * Constructing this plants the Crashlytics and toast trees into Timber's global logging.
 */
package com.beltarex.albini.logging;

public class LogInitializer {
    LogInitializer(CrashlyticsTree crashlyticsTree, ToastTree toastTree) {
        timber.log.Timber.plant(crashlyticsTree);
        timber.log.Timber.plant(toastTree);
    }
}
