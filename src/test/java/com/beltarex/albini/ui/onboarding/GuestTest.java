/*
 * Continues from onboarding as a guest and checks what a guest gets. The guest_session preference
 * is set, and it is still set after being sent back. Half a second of waiting lets the guest's
 * calls be answered, and nothing is then started. The toolbar menu has no items. Wisdom and
 * Profile each start OnboardingActivity.
 */
package com.beltarex.albini.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;

import androidx.appcompat.widget.Toolbar;

import com.beltarex.albini.AppTest;
import com.beltarex.albini.ui.main.MainActivity;
import com.beltarex.fabricbutler.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Continue as a guest, with the guest's limits. */
public class GuestTest extends AppTest {

    @Test
    public void aGuestReachesMainWithoutActionsAndIsSentBackFromWisdomAndProfile() {
        tutorialDone();
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        until(() -> onboarding.findViewById(R.id.guestButton) != null);
        onboarding.findViewById(R.id.guestButton).performClick();
        MainActivity main = follow(onboarding, MainActivity.class);
        // The guest button stores guest_session as true in the default preferences.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(main).getBoolean("guest_session", false));

        // The guest's calls go out without a token; the back end's 401 logs nobody out.
        long answered = System.currentTimeMillis() + 500;
        until(() -> System.currentTimeMillis() > answered);
        assertNull(shadowOf(main).peekNextStartedActivity());
        // A guest's toolbar has no menu items.
        assertEquals(0, views(main, Toolbar.class).get(0).getMenu().size());

        // Wisdom and then Profile each start OnboardingActivity; the guest flag stays set
        // afterwards.
        main.findViewById(R.id.action_wisdom).performClick();
        Intent back = shadowOf(main).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), back.getComponent().getClassName());
        main.findViewById(R.id.action_profile).performClick();
        assertEquals(OnboardingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(main).getBoolean("guest_session", false));
    }
}
