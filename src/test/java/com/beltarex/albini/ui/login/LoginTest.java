/*
 * Exercises LoginActivity through submit, which fills its two text fields and clicks its first
 * button. A good login reaches MainActivity. An e-mail shared by several accounts opens a picker
 * that can't be cancelled, and the picked account's name ends up in the user preferences after the
 * chain through SplashActivity to main. The third test checks field errors first and then back-end
 * errors. That test calls messagesTimeOut before taking the back end offline, and backOnline
 * brings it back after each test.
 */
package com.beltarex.albini.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.Button;
import android.widget.EditText;

import com.beltarex.albini.AppTest;
import com.beltarex.albini.ui.main.MainActivity;
import com.beltarex.albini.ui.splash.Launcher;
import com.beltarex.albini.ui.splash.SplashActivity;
import com.beltarex.fabricbutler.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Log in with e-mail and password. */
public class LoginTest extends AppTest {

    @After
    public void backOnline() {
        backend.setOffline(false);
    }

    @Test
    public void aTailorLogsInAndReachesTheMainScreen() {
        MainActivity main = signIn("tailor@stub.test", "Tailor#2024");
        assertTrue(!main.isFinishing());
    }

    @Test
    public void anE_mailWithSeveralAccountsAsksForOneAndSignsInThePickedOne() {
        tutorialDone();
        // The login screen is built directly, after tutorialDone, and not reached from onboarding.
        LoginActivity login = submit(Robolectric.buildActivity(LoginActivity.class).setup().get(), "atelier@stub.test", "Atelier#2024");
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The picker lists the accounts in this order and can't be cancelled, so one of them has
        // to be picked.
        assertEquals(Arrays.asList("Atelier Bianchi Roma", "Atelier Bianchi Firenze"), Arrays.asList(shadowOf(picker).getItems()));
        assertFalse(shadowOf(picker).isCancelable());
        // Item 1 is the second account, and its name is what must be stored as username once main
        // is reached.
        shadowOf(picker).clickOnItem(1);
        MainActivity main = follow(follow(login, SplashActivity.class), MainActivity.class);
        assertEquals("Atelier Bianchi Firenze", main.getSharedPreferences("user", 0).getString("username", null));
    }

    @Test
    public void theFormChecksItsFieldsAndTellsWrongCredentialsFromNetworkErrors() {
        // A single space counts as an invalid username; each submit sets or clears both field
        // errors, so the first field's error is gone on the next try.
        LoginActivity login = submit(Robolectric.buildActivity(LoginActivity.class).setup().get(), " ", "Tailor#2024");
        List<TextInputLayout> fields = views(login, TextInputLayout.class);
        assertEquals(login.getString(R.string.invalid_username), fields.get(0).getError());
        assertNull(fields.get(1).getError());
        submit(login, "tailor@stub.test", "");
        assertNull(fields.get(0).getError());
        assertEquals(login.getString(R.string.login_invalid_password), fields.get(1).getError());

        // Wrong credentials bring a message naming invalid parameters, and no screen is started,
        // so this 401 doesn't log anyone out.
        submit(login, "tailor@stub.test", "Wrong#2024");
        until(() -> Launcher.screenTexts(login).contains(login.getString(R.string.login_invalid_parameters)));
        assertNull("a 401 on login logs nobody out", shadowOf(login).peekNextStartedActivity());

        // messagesTimeOut is called before going offline, and the offline login must then show the
        // network error instead of the credentials message.
        messagesTimeOut();
        backend.setOffline(true);
        submit(login, "tailor@stub.test", "Tailor#2024");
        until(() -> Launcher.screenTexts(login).contains(login.getString(R.string.net_error)));
    }

    private static LoginActivity submit(LoginActivity login, String email, String password) {
        // Waits until the form's two fields exist: index 0 is the e-mail, index 1 the password,
        // and button 0 submits. The same activity is returned so tests can submit again on it.
        until(() -> views(login, EditText.class).size() == 2);
        views(login, EditText.class).get(0).setText(email);
        views(login, EditText.class).get(1).setText(password);
        views(login, Button.class).get(0).performClick();
        // A condition that is already true, so until returns at its first check; the callers'
        // asserts read state as it stands then.
        until(() -> true);
        return login;
    }
}
