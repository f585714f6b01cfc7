package com.beltarex.albini.navigation;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentTransaction;

import com.beltarex.albini.interactor.SignupData;
import com.beltarex.albini.ui.signup.details.DetailsFragment;
import com.beltarex.albini.ui.signup.email.EmailFragment;
import com.beltarex.albini.ui.signup.password.PasswordFragment;
import com.beltarex.albini.ui.signup.profile.SignupProfileFragment;
import com.beltarex.albini.ui.signup.terms.TermsFragment;
import com.beltarex.albini.ui.splash.SplashActivity;
import com.beltarex.fabricbutler.R;

import app.navigation.BaseNavigator;

/**
 * Signup step screens in R.id.container; each step chooses whether to call g(null).
 */
public class SignupRouter extends BaseNavigator {

    SignupRouter() {
    }

    /**
     * Passes emailSignupData to PasswordFragment and calls g(null).
     */
    public void goToSignupForm(SignupData emailSignupData) {
        FragmentTransaction transaction = getSupportFragmentManager().i();
        transaction.o(R.id.container, PasswordFragment.newInstance(emailSignupData));
        transaction.g(null);
        transaction.h();
    }

    /**
     * Same colors as ProfileRouter.openUrl; no request headers.
     */
    public void openUrl(String url) {
        b.c.b.b_2.a_2 builder = new b.c.b.b_2.a_2();
        builder.d(b.h.e.a_2.d(getContext(), R.color.white));
        builder.b(b.h.e.a_2.d(getContext(), R.color.grey));
        builder.a().a(getContext(), Uri.parse(url));
    }

    public void goToSignupTerms(SignupData signupBundle) {
        FragmentTransaction transaction = getSupportFragmentManager().i();
        // EmailFragment gets the bundle without a g(null) call.
        transaction.o(R.id.container, EmailFragment.newInstance(signupBundle));
        transaction.h();
    }

    public void goToSignupSuccess() {
        FragmentTransaction transaction = getSupportFragmentManager().i();
        transaction.o(R.id.container, DetailsFragment.newInstance());
        transaction.h();
    }

    public void goToSplash() {
        // Clears the task, so Back cannot return to the signup screens.
        openActivityWithFlags(SplashActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    public void goToSignupConfirm(SignupData signupData) {
        FragmentTransaction transaction = getSupportFragmentManager().i();
        transaction.o(R.id.container, SignupProfileFragment.newInstance(signupData));
        transaction.g(null);
        transaction.h();
    }

    /**
     * Same screen and argument type as goToSignupConfirm, but without g(null); the caller picks
     * between them.
     */
    public void goToSignupConfirmNoBack(SignupData facebookSignupData) {
        FragmentTransaction transaction = getSupportFragmentManager().i();
        transaction.o(R.id.container, SignupProfileFragment.newInstance(facebookSignupData));
        transaction.h();
    }

    public void goToSignupVerify(SignupData signupData) {
        FragmentTransaction transaction = getSupportFragmentManager().i();
        transaction.o(R.id.container, TermsFragment.newInstance(signupData));
        transaction.g(null);
        transaction.h();
    }
}
