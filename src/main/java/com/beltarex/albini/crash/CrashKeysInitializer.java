/*
 * Creating an instance sets fixed version-name, version-code and flavor keys on the shared
 * Crashlytics instance, so crash reports sent afterwards carry them.
 */
package com.beltarex.albini.crash;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

// Attaches build details to crash reports as custom keys.
public class CrashKeysInitializer {
    CrashKeysInitializer(Context context) {
        applyCrashKeys();
    }

    private void applyCrashKeys() {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setCustomKey("App version", "1.14.6 (1481)");
        // Passed as an int, so this key is numeric rather than text.
        crashlytics.setCustomKey("VERSION_CODE", 1481);
        crashlytics.setCustomKey("FLAVOR", "prod");
    }
}
