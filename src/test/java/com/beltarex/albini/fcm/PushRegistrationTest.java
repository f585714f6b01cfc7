/*
 * Signs a tailor in and checks that the back end holds the device's Firebase token for that
 * account. It then checks that a token passed to the messaging service's onNewToken is added after
 * the first one.
 */
package com.beltarex.albini.fcm;

import static org.junit.Assert.assertEquals;

import com.beltarex.albini.AppTest;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The device's push token goes to the back end at login, and again when it changes. */
public class PushRegistrationTest extends AppTest {

    @Test
    public void theTokenIsRegisteredAtLoginAndAgainWhenRenewed() {
        signIn("tailor@stub.test", "Tailor#2024");
        // getResult does not wait, so the token task must already be complete once sign-in
        // returns.
        String token = (String) FirebaseMessaging.getInstance().getToken().getResult();
        assertEquals(Collections.singletonList(token), backend.devices("tailor@stub.test"));

        CALBFirebaseMessagingService service = Robolectric.buildService(CALBFirebaseMessagingService.class).create().get();
        service.onNewToken("renewed");
        // The renewal is sent in the background, so the test waits for the second entry; both
        // tokens are kept, oldest first.
        until(() -> backend.devices("tailor@stub.test").size() == 2);
        assertEquals(Arrays.asList(token, "renewed"), backend.devices("tailor@stub.test"));
    }
}
