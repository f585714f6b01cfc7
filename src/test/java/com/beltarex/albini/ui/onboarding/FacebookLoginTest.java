/*
 * Runs the onboarding's Facebook button through FacebookActivity with an account set in each test
 * and cleared after it. logInWithFacebook clicks the button, builds FacebookActivity from the
 * intent the onboarding started and hands its result back to the onboarding. A known e-mail lands
 * in main. An account without an e-mail signs up through the e-mail step, and the next Facebook
 * login then reaches main. An account with an e-mail starts signup at the profile step. With no
 * account the result starts nothing.
 */
package com.beltarex.albini.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.beltarex.albini.AppTest;
import com.beltarex.albini.ui.main.MainActivity;
import com.beltarex.albini.ui.signup.SignupActivity;
import com.beltarex.albini.ui.signup.SignupTest;
import com.beltarex.albini.ui.signup.email.EmailFragment;
import com.beltarex.albini.ui.signup.profile.ProfileFragment;
import com.beltarex.albini.ui.splash.SplashActivity;
import com.beltarex.fabricbutler.R;
import com.facebook.FacebookActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Log in or sign up with Facebook, through the onboarding's Facebook button. */
public class FacebookLoginTest extends AppTest {

    @After
    public void noAccount() {
        // Clears the account after each test, so one test's account can't answer the next test's
        // login.
        FacebookActivity.clearAccount();
    }

    @Test
    public void aKnownFacebookUserLandsInMain() {
        FacebookActivity.setAccount("fb-customer-token", "fb-c1", "customer@stub.test", "Cora", "Customer");
        assertTrue(!follow(logInWithFacebook(), MainActivity.class).isFinishing());
    }

    @Test
    public void anUnknownFacebookUserWithoutEmailSignsUpAndCanThenLogIn() {
        // The null e-mail sends this unknown user to signup starting at the e-mail step, which
        // first refuses an input without a domain.
        FacebookActivity.setAccount("fb-new-token", "fb-n1", null, "Nina", "Nuova");
        SignupActivity signup = follow(logInWithFacebook(), SignupActivity.class);
        SignupTest.step(signup, EmailFragment.class, "nina");
        assertEquals(signup.getString(R.string.invalid_email), views(signup, TextInputLayout.class).get(0).getError());
        SignupTest.step(signup, EmailFragment.class, "nina@stub.test");
        SignupTest.step(signup, ProfileFragment.class);
        SignupTest.acceptTermsAndSubmit(signup);
        follow(follow(signup, SplashActivity.class), MainActivity.class);
        // The last mail the back end holds must go to the address entered at the e-mail step.
        assertEquals("nina@stub.test", backend.mails().get(backend.mails().size() - 1).get("to"));

        // The account now holds the Facebook token: the next Facebook login finds it.
        follow(logInWithFacebook(), MainActivity.class);
    }

    @Test
    public void aFacebookEmailSkipsTheEmailStepAndACancelIsOnlyLogged() {
        FacebookActivity.setAccount("fb-other-token", "fb-o1", "otto@stub.test", "Otto", "Altro");
        SignupActivity signup = follow(logInWithFacebook(), SignupActivity.class);
        // The account's e-mail is already known, so signup opens at ProfileFragment.
        until(() -> signup.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ProfileFragment);

        // No account set: the login result starts nothing from the onboarding.
        FacebookActivity.clearAccount();
        OnboardingActivity onboarding = logInWithFacebook();
        until(() -> true);
        assertNull(shadowOf(onboarding).getNextStartedActivity());
    }

    /** Taps the onboarding's Facebook button and hands the stand-in login screen's result back. */
    private static OnboardingActivity logInWithFacebook() {
        // tutorialDone comes first; the onboarding is then built directly and its Facebook button
        // clicked once it exists.
        tutorialDone();
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        until(() -> onboarding.findViewById(R.id.facebookButton) != null);
        onboarding.findViewById(R.id.facebookButton).performClick();
        // The intent the button started is used to build FacebookActivity, and that activity's
        // result code and intent go back to the onboarding through receiveResult under the same
        // intent.
        Intent login = shadowOf(onboarding).getNextStartedActivity();
        FacebookActivity facebook = Robolectric.buildActivity(FacebookActivity.class, login).setup().get();
        shadowOf(onboarding).receiveResult(login, shadowOf(facebook).getResultCode(), shadowOf(facebook).getResultIntent());
        return onboarding;
    }
}
