/*
 * Starts the splash activity against the stub back end in three states, a fresh install, a stored
 * session token the back end rejects and an offline back end, and checks where it goes. The tests
 * read the activity's showError and showProgress flags directly and use Launcher.screenTexts for
 * what the screen shows. backOnline resets the offline switch after each test so later tests see
 * the back end online.
 */
package com.beltarex.albini.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.beltarex.albini.AppTest;
import com.beltarex.albini.app.App;
import com.beltarex.albini.tutorial.TutorialHostFragment;
import com.beltarex.albini.ui.onboarding.OnboardingActivity;
import com.beltarex.fabricbutler.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** The launcher checks the back end, then opens the onboarding on a new install. */
public class SplashActivityTest extends AppTest {

    @After
    public void backOnline() {
        backend.setOffline(false);
    }

    @Test
    public void aNewInstallOpensTheOnboardingWithItsTutorial() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        OnboardingActivity onboarding = follow(splash, OnboardingActivity.class);
        // Once the onboarding is started the splash finishes itself.
        assertTrue(splash.isFinishing());
        until(() -> onboarding.getSupportFragmentManager().findFragmentById(R.id.container) instanceof TutorialHostFragment);
    }

    @Test
    public void aRejectedSessionGoesToTheOnboardingWithoutTheOfflineMessage() {
        tutorialDone();
        // A token the stub back end does not know, so the session check is rejected.
        App.getComponent().getSessionStore().saveSessionToken("forgotten-by-the-back-end");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The start is looked for on the application's shadow rather than the activity's.
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        until(() -> app.peekNextStartedActivity() != null);
        assertEquals(OnboardingActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        until(() -> true);
        // After the hand-over the splash must not raise its offline error, and the rejected token
        // must be removed from the store.
        assertTrue(!splash.showError.get());
        assertTrue(!App.getComponent().getSessionStore().hasSessionToken());
    }

    @Test
    public void anOfflineBackEndKeepsTheOfflineMessageOnScreen() {
        backend.setOffline(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Offline, the error flag turns on, progress turns off, the backend_offline text shows and
        // no further activity is started.
        until(() -> splash.showError.get());
        assertTrue(!splash.showProgress.get());
        assertTrue(Launcher.screenTexts(splash).contains(splash.getString(R.string.backend_offline)));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
