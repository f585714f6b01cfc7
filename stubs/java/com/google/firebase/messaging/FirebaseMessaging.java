// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.FirebaseMessaging (a token
// needs Google Play services and Google's servers, which are not here). It answers a token it
// makes for this install: kept in the app's preferences when the default FirebaseApp is set up,
// else for the life of the process.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

/**
 * Hands out this install's messaging token.
 */
public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private String token;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /**
     * A finished task holding the token.
     */
    public synchronized Task<String> getToken() {
        if (token == null) {
            SharedPreferences prefs = preferences();
            token = prefs == null ? null : prefs.getString("token", null);
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "");
                if (prefs != null) {
                    prefs.edit().putString("token", token).apply();
                }
            }
        }
        return Tasks.forResult(token);
    }

    private static SharedPreferences preferences() {
        try {
            return FirebaseApp.getInstance().getApplicationContext()
                    .getSharedPreferences("fcm_stand_in", Context.MODE_PRIVATE);
        } catch (IllegalStateException noDefaultApp) {
            return null;
        }
    }
}
