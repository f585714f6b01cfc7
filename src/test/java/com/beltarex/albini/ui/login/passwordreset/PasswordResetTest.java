/*
 * Opens the password reset page from the login screen's third button and sends the e-mail typed
 * into its only field. A known address gets a reset mail from the back end and a dialog whose OK
 * brings back LoginFragment. An address that fails the format check is refused on the field, and
 * the mail count shows that nothing was sent. An unknown address gets the network error, with no
 * field error.
 */
package com.beltarex.albini.ui.login.passwordreset;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.beltarex.albini.AppTest;
import com.beltarex.albini.ui.login.LoginActivity;
import com.beltarex.albini.ui.login.form.LoginFragment;
import com.beltarex.albini.ui.splash.Launcher;
import com.beltarex.fabricbutler.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Reset a forgotten password from the login screen. */
public class PasswordResetTest extends AppTest {

    @Test
    public void aKnownE_mailGetsTheResetMailAndReturnsToLogin() {
        LoginActivity login = open();
        request(login, "seller@stub.test");
        // Success shows an appcompat AlertDialog whose message is the reset confirmation text.
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(login.getString(R.string.pwd_reset_ok), ((TextView) done.findViewById(android.R.id.message)).getText().toString());
        // The newest mail, the last in the back end's list, must go to the address typed, with
        // this subject.
        Map<String, String> mail = backend.mails().get(backend.mails().size() - 1);
        assertEquals("seller@stub.test", mail.get("to"));
        assertEquals("Password reset", mail.get("subject"));
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> login.getSupportFragmentManager().findFragmentById(R.id.container) instanceof LoginFragment);
    }

    @Test
    public void anInvalidE_mailIsRefusedAndAnUnknownOneFails() {
        LoginActivity login = open();
        // Mail count before the request, so the next assert shows the refused address sent
        // nothing.
        int sent = backend.mails().size();
        request(login, "seller@stub");
        assertEquals(login.getString(R.string.invalid_email), views(login, TextInputLayout.class).get(0).getError());
        assertEquals(sent, backend.mails().size());

        // A well-formed address the back end doesn't know shows the network error; the field error
        // stays null because the format check passed.
        request(login, "nobody@stub.test");
        until(() -> Launcher.screenTexts(login).contains(login.getString(R.string.net_error)));
        assertEquals(null, views(login, TextInputLayout.class).get(0).getError());
    }

    private static LoginActivity open() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The login screen has three buttons, and the third opens the reset page; the wait also
        // needs its single text field before a request is typed.
        until(() -> views(login, Button.class).size() == 3);
        views(login, Button.class).get(2).performClick();
        until(() -> login.getSupportFragmentManager().findFragmentById(R.id.container) instanceof PasswordResetFragment
                && views(login, EditText.class).size() == 1);
        return login;
    }

    private static void request(LoginActivity login, String email) {
        // Button 0 on the reset page sends the request for the typed address.
        views(login, EditText.class).get(0).setText(email);
        views(login, Button.class).get(0).performClick();
        until(() -> true);
    }
}
