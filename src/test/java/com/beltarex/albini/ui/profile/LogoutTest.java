/*
 * Ends a signed-in session in two ways. One is the profile's logout entry. It starts
 * OnboardingActivity in a new, cleared task, removes the session and tutorial flags from the
 * default preferences and empties the user preferences, so the tutorial shows again. The other is
 * a start with a session token the back end rejects. SplashActivity then drops the session, clears
 * the user preferences and starts OnboardingActivity with the task cleared.
 */
package com.beltarex.albini.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.beltarex.albini.AppTest;
import com.beltarex.albini.app.App;
import com.beltarex.albini.tutorial.TutorialHostFragment;
import com.beltarex.albini.ui.main.MainActivity;
import com.beltarex.albini.ui.onboarding.OnboardingActivity;
import com.beltarex.albini.ui.splash.SplashActivity;
import com.beltarex.fabricbutler.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Log out from the profile, or be logged out by a 401. */
public class LogoutTest extends AppTest {

    @Test
    public void loggingOutFromTheProfileClearsTheSessionAndOpensTheTutorial() {
        MainActivity main = signIn("tailor@stub.test", "Tailor#2024");
        // Opens the profile and waits for the logout label, then clicks the first TextView showing
        // it.
        main.findViewById(R.id.action_profile).performClick();
        String logout = main.getString(R.string.lbl_logout);
        until(() -> views(main, TextView.class).stream().anyMatch(t -> logout.equals(t.getText().toString())));
        views(main, TextView.class).stream().filter(t -> logout.equals(t.getText().toString())).findFirst().get().performClick();

        OnboardingActivity onboarding = follow(main, OnboardingActivity.class);
        // Masks the flags to these two, so both must be set, while other flags on the intent don't
        // affect the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                onboarding.getIntent().getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(main);
        // With tutorial_completed removed, the onboarding opens on TutorialHostFragment.
        assertFalse(prefs.contains("session") || prefs.contains("tutorial_completed"));
        assertTrue(main.getSharedPreferences("user", 0).getAll().isEmpty());
        until(() -> onboarding.getSupportFragmentManager().findFragmentById(R.id.container) instanceof TutorialHostFragment);
    }

    @Test
    public void aTokenTheBackEndNoLongerKnowsLogsOutAtTheNextStart() {
        MainActivity main = signIn("seller@stub.test", "Seller#2024");
        // Overwrites the stored token with one the back end doesn't know, then starts
        // SplashActivity as a new launch would.
        App.getComponent().getSessionStore().saveSessionToken("revoked");
        Robolectric.buildActivity(SplashActivity.class).setup();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(main);
        // The session key must leave the default preferences, and the next started activity must
        // be OnboardingActivity with the clear-task flag.
        until(() -> !prefs.contains("session"));
        until(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(main.getSharedPreferences("user", 0).getAll().isEmpty());
    }
}
