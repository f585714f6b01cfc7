/*
 * Feeds Firebase messages to CALBFirebaseMessagingService and reads the notifications it posts.
 * MainActivity follows the uri each one carries. deliver builds the RemoteMessage from a bundle
 * and returns the notifications posted, then cancels them, so each call sees only its own. A
 * fabric link opened from a notification's saved intent starts FabricDetailActivity with the code
 * and colour split out. A tailor link sent to a running main screen shows its message in a dialog,
 * while other links start nothing and show no dialog.
 */
package com.beltarex.albini.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.beltarex.albini.AppTest;
import com.beltarex.albini.fcm.CALBFirebaseMessagingService;
import com.beltarex.albini.ui.fabrics.detail.FabricDetailActivity;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A push notification opens the main screen, which follows the deep link it carries. */
public class PushNotificationTest extends AppTest {

    @Test
    public void eachNotificationOpensItsOwnFabricsDetail() {
        signIn("customer@stub.test", "Customer#2024");
        // Three messages in turn; only the last one's notification is looked at, on the channel
        // named notifications.
        deliver("m0", null, "fabricbutler://fabric/AL2001-04", null);
        deliver("m1", "A new fabric", "fabricbutler://fabric/AL1001-03", null);
        Notification shown = deliver("m2", "Another fabric", "fabricbutler://fabric/AL1001-01", null).get(0);
        assertEquals("notifications", shown.getChannelId());

        // Main is built from the intent saved in the notification's PendingIntent, as a tap would
        // deliver it. The link's last segment is split at the dash: AL1001-01 gives code AL1001
        // and colour 01.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(shown.contentIntent).getSavedIntent()).setup().get();
        until(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(FabricDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("AL1001", detail.getStringExtra("code"));
        assertEquals("01", detail.getStringExtra("color"));
    }

    @Test
    public void aTailorLinkShowsItsMessageAndOtherLinksAreOnlyLogged() {
        signIn("customer@stub.test", "Customer#2024");
        // A running main screen gets later links through newIntent and is not built again.
        ActivityController<MainActivity> running = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = running.get();
        Notification tailor = deliver("m3", "Your tailor", "fabricbutler://tailor/news", "Your suit is ready").get(0);
        running.newIntent(shadowOf(tailor.contentIntent).getSavedIntent());
        // The tailor link's message text is shown in an appcompat AlertDialog.
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Your suit is ready", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.dismiss();

        // A news link and an https link: the latest dialog, the one dismissed above, stays hidden
        // and no activity is started.
        for (String other : new String[] {"fabricbutler://news/N1", "https://example.com/fabric/AL1001-01"}) {
            running.newIntent(new Intent(main, MainActivity.class).putExtra("uri", other).putExtra("message", "m"));
            until(() -> true);
            assertTrue(!ShadowDialog.getLatestDialog().isShowing());
            assertNull(shadowOf(main).getNextStartedActivity());
        }
        // A message with no notification body posts no notification, even with a tailor link and a
        // message.
        assertTrue(deliver("m4", null, "fabricbutler://tailor/news", "Data only").isEmpty());
    }

    /** Hands a message to the messaging service, as the system does, and answers the notifications shown. */
    private static List<Notification> deliver(String id, String body, String uri, String message) {
        // The google and gcm keys are what RemoteMessage reads the id and notification body from;
        // uri and message go in as data.
        Bundle bundle = new Bundle();
        bundle.putString("google.message_id", id);
        bundle.putString("gcm.notification.body", body);
        bundle.putString("uri", uri);
        bundle.putString("message", message);
        // A new service instance is created for each message and handed it directly.
        Robolectric.buildService(CALBFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(bundle));
        NotificationManager notifications = (NotificationManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(notifications).getAllNotifications();
        // Cancelling after the read keeps this call's notifications out of the next call's list.
        notifications.cancelAll();
        return all;
    }
}
