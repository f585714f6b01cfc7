/*
 * Drives the onboarding tutorial on Robolectric activities. It taps next and back, then checks the
 * pages, the screen the tutorial hands over to and the preferences it leaves. A first run on a new
 * install ends as a guest on the main screen. A signed-in user reaches the tutorial from the
 * profile's help entry, with a demo flag in the intent. That intent is reused to build a second
 * onboarding screen, so the demo is checked both for going back and for finishing.
 */
package com.beltarex.albini.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.beltarex.albini.AppTest;
import com.beltarex.albini.ui.main.MainActivity;
import com.beltarex.albini.ui.onboarding.OnboardingActivity;
import com.beltarex.albini.ui.onboarding.OnboardingFragment;
import com.beltarex.fabricbutler.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Watch the tutorial on a new install, skip it or replay it from the profile. */
public class TutorialTest extends AppTest {

    @Test
    public void watchingToTheEndSignsInAsGuestAndOpensMain() {
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        until(() -> onboarding.findViewById(R.id.nextButton) != null);
        // Only VISIBLE is ruled out, so a hidden back button and a gone one both pass on the first
        // page.
        assertTrue(onboarding.findViewById(R.id.backButton).getVisibility() != View.VISIBLE);
        assertTrue(showsText(onboarding, "Catalogs") && showsText(onboarding, "Browse the fabric catalogs."));
        assertTrue(!showsText(onboarding, "Tailors"));
        // From page 0 this taps next one time fewer than the page count, which should stop on the
        // last page without finishing the tutorial.
        for (int page = 1; page < TutorialViewModel.PAGES_COUNT; page++) {
            onboarding.findViewById(R.id.nextButton).performClick();
            until(() -> true);
        }
        // The pager index is zero-based, so 3 is the fourth page.
        assertEquals(3, ((ViewPager) onboarding.findViewById(R.id.pager)).getCurrentItem());
        assertTrue(showsText(onboarding, "Tailors") && showsText(onboarding, "Find a tailor near you."));
        onboarding.findViewById(R.id.nextButton).performClick();
        follow(onboarding, MainActivity.class);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(onboarding).getBoolean("guest_session", false));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(onboarding).getBoolean("tutorial_completed", false));
    }

    @Test
    public void theProfileReplaysItAndASignedInUserSkipsOrFinishesIt() {
        MainActivity main = signIn("seller@stub.test", "Seller#2024");
        main.findViewById(R.id.action_profile).performClick();
        until(() -> views(main, TextView.class).stream().anyMatch(t -> t.getText().toString().equals(main.getString(R.string.lbl_help))));
        views(main, TextView.class).stream().filter(t -> t.getText().toString().equals(main.getString(R.string.lbl_help)))
                .findFirst().get().performClick();
        OnboardingActivity replay = follow(main, OnboardingActivity.class);
        Intent demo = replay.getIntent();
        assertTrue(demo.getBooleanExtra("tutorial_demo", false));
        until(() -> replay.getSupportFragmentManager().findFragmentById(R.id.container) instanceof TutorialHostFragment);
        until(() -> replay.findViewById(R.id.backButton).getVisibility() == View.VISIBLE);
        // In the demo, back returns the container to the onboarding fragment instead of closing
        // the activity.
        replay.findViewById(R.id.backButton).performClick();
        until(() -> replay.getSupportFragmentManager().findFragmentById(R.id.container) instanceof OnboardingFragment);

        OnboardingActivity again = Robolectric.buildActivity(OnboardingActivity.class, demo).setup().get();
        until(() -> again.findViewById(R.id.nextButton) != null);
        // This loop taps once more than the first test's loop, the extra tap coming on the last
        // page, so the activity must then be finishing.
        for (int page = 0; page < TutorialViewModel.PAGES_COUNT; page++) {
            again.findViewById(R.id.nextButton).performClick();
            until(() -> true);
        }
        assertTrue(again.isFinishing());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(again).contains("session"));
    }
}
