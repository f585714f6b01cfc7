/*
 * Drives the e-mail sign-up flow under Robolectric through the steps shown in one container:
 * details, password, profile and terms. The shared helper step waits for a fragment type, types
 * the given texts into the EditTexts it finds in order and taps the first Button that is not a
 * CompoundButton, so every call depends on the field order of that step's layout.
 * acceptTermsAndSubmit finishes the terms step. One test starts at the onboarding and follows the
 * started activities to the main screen. The other starts the sign-up activity directly and checks
 * each step's field errors, then a sign-up the back end refuses.
 */
package com.beltarex.albini.ui.signup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.beltarex.albini.AppTest;
import com.beltarex.albini.ui.main.MainActivity;
import com.beltarex.albini.ui.onboarding.OnboardingActivity;
import com.beltarex.albini.ui.signup.details.DetailsFragment;
import com.beltarex.albini.ui.signup.password.PasswordFragment;
import com.beltarex.albini.ui.signup.profile.ProfileFragment;
import com.beltarex.albini.ui.signup.terms.TermsFragment;
import com.beltarex.albini.ui.splash.Launcher;
import com.beltarex.albini.ui.splash.SplashActivity;
import com.beltarex.fabricbutler.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Sign up with e-mail, through every step. */
public class SignupTest extends AppTest {

    @Test
    public void aNewCustomerWithATailorCodeSignsUpAndReachesMain() {
        // Called before the onboarding starts; the splash test shows a fresh install opening on
        // the tutorial fragment instead of the onboarding's buttons.
        tutorialDone();
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        // The register button may not be in the layout when setup returns, so the click waits for
        // it.
        until(() -> onboarding.findViewById(R.id.registerButton) != null);
        onboarding.findViewById(R.id.registerButton).performClick();
        SignupActivity signup = follow(onboarding, SignupActivity.class);
        // The texts map to the step's fields in layout order: first name, last name; then e-mail,
        // password, confirmation; then the tailor code.
        step(signup, DetailsFragment.class, "Ada", "Lovelace");
        step(signup, PasswordFragment.class, "ada@stub.test", "Secret#1", "Secret#1");
        step(signup, ProfileFragment.class, "TC1001");

        until(() -> signup.getSupportFragmentManager().findFragmentById(R.id.container) instanceof TermsFragment);
        signup.findViewById(R.id.privacyLink).performClick();
        // The privacy link starts an activity rather than a fragment, so its intent's data URI is
        // compared with the privacy_url string.
        Intent page = shadowOf(signup).getNextStartedActivity();
        assertEquals(signup.getString(R.string.privacy_url), page.getDataString());
        acceptTermsAndSubmit(signup);

        // After the submit with a tailor code, the sign-up shows an AlertDialog whose message must
        // be tailor_connected.
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog connected = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(signup.getString(R.string.tailor_connected),
                ((TextView) connected.findViewById(android.R.id.message)).getText().toString());
        // Confirming the dialog leads to the splash screen, which in turn opens the main screen,
        // hence the two chained follow calls.
        connected.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        follow(follow(signup, SplashActivity.class), MainActivity.class);
        // The newest mail the stub back end recorded must be addressed to the new account.
        assertEquals("ada@stub.test", backend.mails().get(backend.mails().size() - 1).get("to"));
    }

    @Test
    public void eachStepChecksItsFieldsAndAnExistingUserIsRefused() {
        // Started directly with the "email_pwd" type extra, skipping the onboarding.
        SignupActivity signup = Robolectric.buildActivity(SignupActivity.class,
                new Intent().putExtra("type", "email_pwd")).setup().get();
        // An empty first name and a name of a single space must both get invalid_field, so blank
        // input counts as invalid.
        step(signup, DetailsFragment.class, "", " ");
        List<TextInputLayout> names = views(signup, TextInputLayout.class);
        assertEquals(signup.getString(R.string.invalid_field), names.get(0).getError());
        assertEquals(signup.getString(R.string.invalid_field), names.get(1).getError());
        step(signup, DetailsFragment.class, "Carla", "Cliente");

        // "carla@" has no domain and "short" fails the password rule; the confirmation field's
        // error is not checked here.
        step(signup, PasswordFragment.class, "carla@", "short", "short");
        List<TextInputLayout> fields = views(signup, TextInputLayout.class);
        assertEquals(signup.getString(R.string.invalid_email), fields.get(0).getError());
        assertEquals(signup.getString(R.string.invalid_password), fields.get(1).getError());
        // With a valid e-mail but mismatched passwords, the e-mail error clears to null and both
        // password fields carry invalid_password_confirm.
        step(signup, PasswordFragment.class, "customer@stub.test", "Secret#1", "Secret#2");
        assertEquals(null, fields.get(0).getError());
        assertEquals(signup.getString(R.string.invalid_password_confirm), fields.get(1).getError());
        assertEquals(signup.getString(R.string.invalid_password_confirm), fields.get(2).getError());
        step(signup, PasswordFragment.class, "customer@stub.test", "Secret#1", "Secret#1");

        // No texts: the tailor code stays empty and the profile step still moves on to the terms.
        step(signup, ProfileFragment.class);
        acceptTermsAndSubmit(signup);
        // The e-mail belongs to an existing stub user, so the refusal appears as on-screen text
        // rather than a new screen.
        until(() -> Launcher.screenTexts(signup).contains(signup.getString(R.string.user_already_exists)));
    }

    /**
     * Waits for the step's fragment in the container, types the texts into its fields in order
     * and taps its first plain button.
     */
    public static void step(FragmentActivity activity, Class<? extends Fragment> type, String... texts) {
        // Both conditions are needed: the fragment can be attached before its fields are, and
        // typing into fewer fields than texts would fail.
        until(() -> type.isInstance(activity.getSupportFragmentManager().findFragmentById(R.id.container))
                && views(activity, EditText.class).size() >= texts.length);
        List<EditText> fields = views(activity, EditText.class);
        for (int i = 0; i < texts.length; i++) {
            fields.get(i).setText(texts[i]);
        }
        // CompoundButton extends Button, so check boxes and switches are skipped and only a plain
        // button such as the step's next button is tapped.
        for (Button button : views(activity, Button.class)) {
            if (!(button instanceof CompoundButton)) {
                button.performClick();
                break;
            }
        }
        // An always-true condition; the wait adds nothing beyond what until does before checking,
        // letting the click's effects settle.
        until(() -> true);
    }

    /** Waits for the terms step, ticks the privacy consent and sends the sign-up. */
    public static void acceptTermsAndSubmit(FragmentActivity activity) {
        until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof TermsFragment);
        // The submit button only becomes enabled once the privacy consent is ticked, hence the
        // wait before clicking it.
        activity.findViewById(R.id.privacyCheck).performClick();
        until(() -> activity.findViewById(R.id.submitButton).isEnabled());
        activity.findViewById(R.id.submitButton).performClick();
    }
}
