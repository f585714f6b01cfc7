/*
 * Routes the sign-up steps. PasswordFragment, EmailFragment, ProfileFragment and TermsFragment
 * each get a SignupData through newInstance, so the caller's SignupData is handed from step to
 * step; DetailsFragment takes none. goToSplash leaves sign-up by restarting the task at
 * SplashActivity.
 */
package com.beltarex.albini.navigation;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentTransaction;

import com.beltarex.albini.interactor.SignupData;
import com.beltarex.albini.ui.signup.details.DetailsFragment;
import com.beltarex.albini.ui.signup.email.EmailFragment;
import com.beltarex.albini.ui.signup.password.PasswordFragment;
import com.beltarex.albini.ui.signup.profile.ProfileFragment;
import com.beltarex.albini.ui.signup.terms.TermsFragment;
import com.beltarex.albini.ui.splash.SplashActivity;
import com.beltarex.fabricbutler.R;

import app.navigation.BaseNavigator;

/**
 * Signup step screens in R.id.container; each step chooses whether to call addToBackStack(null).
 */
public class SignupRouter extends BaseNavigator {

    SignupRouter() {
    }

    /**
     * Passes emailSignupData to PasswordFragment and calls addToBackStack(null).
     */
    public void goToSignupForm(SignupData emailSignupData) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Back from PasswordFragment reverses this replace and shows the previous step again.
        transaction.replace(R.id.container, PasswordFragment.newInstance(emailSignupData));
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public void openUrl(String url) {
        // Has the same body as ProfileRouter.openUrl: a custom tab with an R.color.white toolbar
        // and an R.color.grey secondary toolbar, and no headers.
        androidx.browser.customtabs.CustomTabsIntent.Builder builder = new androidx.browser.customtabs.CustomTabsIntent.Builder();
        builder.setToolbarColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.white));
        builder.setSecondaryToolbarColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.grey));
        builder.build().launchUrl(getContext(), Uri.parse(url));
    }

    public void goToSignupTerms(SignupData signupBundle) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // EmailFragment gets the bundle without an addToBackStack(null) call.
        transaction.replace(R.id.container, EmailFragment.newInstance(signupBundle));
        transaction.commit();
    }

    public void goToSignupSuccess() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // DetailsFragment takes no SignupData and gets no back stack entry, so back does not lead
        // to the screen it replaced.
        transaction.replace(R.id.container, DetailsFragment.newInstance());
        transaction.commit();
    }

    public void goToSplash() {
        // FLAG_ACTIVITY_NEW_TASK with FLAG_ACTIVITY_CLEAR_TASK clears the task, so SplashActivity
        // becomes its root and no sign-up screen stays behind it.
        openActivityWithFlags(SplashActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    public void goToSignupConfirm(SignupData signupData) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // This ProfileFragment is ui.signup.profile.ProfileFragment, not the ui.profile class that
        // MainRouter uses.
        transaction.replace(R.id.container, ProfileFragment.newInstance(signupData));
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Same screen and argument type as goToSignupConfirm, but without addToBackStack(null); the
     * caller picks between them.
     */
    public void goToSignupConfirmNoBack(SignupData facebookSignupData) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, ProfileFragment.newInstance(facebookSignupData));
        transaction.commit();
    }

    public void goToSignupVerify(SignupData signupData) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // TermsFragment receives the SignupData and a back stack entry, so back returns to the
        // step before it.
        transaction.replace(R.id.container, TermsFragment.newInstance(signupData));
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
