/*
 * Keeps the session token in injected SharedPreferences under the key session, stored as Base64 of
 * the UTF-8 text token:<token>.
 */
package com.beltarex.albini.session;

import android.content.SharedPreferences;
import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class SessionStore {
    private final SharedPreferences prefs;

    SessionStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Removes every key in the injected preferences, not only the session.
     */
    public void clear() {
        prefs.edit().clear().apply();
    }

    public String getSessionToken() {
        // Returns the stored encoded form, not the raw token, or null when none is saved.
        return prefs.getString("session", null);
    }

    public boolean hasSessionToken() {
        return prefs.contains("session");
    }

    public void saveSessionToken(final String token) {
        try {
            // Example: token abc becomes token:abc, encoded as dG9rZW46YWJj. trim drops the line
            // break that Base64.DEFAULT appends.
            String tokenEncoded = Base64.encodeToString(
                String.format("token:%s", token)
                    .getBytes("UTF-8"), Base64.DEFAULT)
                .trim();

            prefs.edit()
                .putString("session", tokenEncoded)
                .apply();
        } catch (UnsupportedEncodingException exception) {
            throw new RuntimeException("UTF-8 not supported. Cannot save the session token");
        }
    }
}
