// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.RemoteMessage (no messages
// arrive here without Google Play services): built from a Bundle as a message is delivered, with
// "google.message_id", "gcm.notification.title", "gcm.notification.body", and data for every
// other key.
package com.google.firebase.messaging;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * A push message: its id, its optional notification and its data.
 */
public class RemoteMessage {
    private final String messageId;
    private final Notification notification;
    private final Map<String, String> data = new HashMap<>();

    public RemoteMessage(@NonNull Bundle bundle) {
        messageId = bundle.getString("google.message_id");
        String title = bundle.getString("gcm.notification.title");
        String body = bundle.getString("gcm.notification.body");
        notification = title == null && body == null ? null : new Notification(title, body);
        for (String key : bundle.keySet()) {
            if (!key.startsWith("google.") && !key.startsWith("gcm.")) {
                Object value = bundle.get(key);
                data.put(key, value == null ? null : value.toString());
            }
        }
    }

    @Nullable
    public String getMessageId() {
        return messageId;
    }

    @Nullable
    public Notification getNotification() {
        return notification;
    }

    @NonNull
    public Map<String, String> getData() {
        return data;
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        @Nullable
        public String getTitle() {
            return title;
        }

        @Nullable
        public String getBody() {
            return body;
        }
    }
}
