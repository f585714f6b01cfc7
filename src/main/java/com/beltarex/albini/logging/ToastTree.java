/*
 * Timber tree that shows each info-priority message as a long toast using the injected context,
 * ignoring the tag, the throwable and every other priority.
 */
package com.beltarex.albini.logging;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

class ToastTree extends timber.log.Timber.Tree {
    private final Context context;

    ToastTree(Context context) {
        this.context = context;
    }

    @Override
    protected void log(final int priority, final String tag, final String message, final Throwable t) {
        if (priority == Log.INFO) {
            // Toast.makeText needs a thread with a Looper, such as the main thread.
            Toast.makeText(this.context, message, Toast.LENGTH_LONG).show();
        }
    }
}
