package com.beltarex.albini.logging;

import android.util.Log;

class CrashlyticsTree extends k.a.a_2.b_2 {

    CrashlyticsTree() {
    }

    @Override
    protected void j(final int priority, final String tag, final String message, final Throwable t) {
        // Only ERROR entries are forwarded. For example, tag "Auth" with message "timeout" gives
        // "E/Auth: timeout". The throwable is sent only when it is non-null.
        if (priority == Log.ERROR) {
            com.google.firebase.crashlytics.c_2.a().c(String.format("E/%s: %s", tag, message));
            if (t != null) {
                com.google.firebase.crashlytics.c_2.a().d(t);
            }
        }
    }
}
