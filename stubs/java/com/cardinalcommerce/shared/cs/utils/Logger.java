// Stand-in for the Cardinal Commerce mobile SDK's internal logger in
// com.cardinalcommerce.shared.cs.utils (the SDK is not served here; it ships that class minified).
package com.cardinalcommerce.shared.cs.utils;

import android.util.Log;

/**
 * The SDK's shared logger; it writes to the Android log.
 */
public final class Logger {
    private static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    public static Logger getInstance() {
        return INSTANCE;
    }

    /**
     * Logs an error; detail (may be null) is added to the message.
     */
    public void e(String tag, String message, String detail) {
        Log.e(tag, detail == null ? message : message + ": " + detail);
    }
}
