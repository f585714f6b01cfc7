/*
 * Moves between the sign-in screens. Some methods swap a fragment into R.id.container of the
 * host's support FragmentManager. Others hand a target Activity class, with extras or flags, to
 * BaseNavigator's open helpers. SignupActivity is opened by two methods that differ only in the
 * "type" extra: "fb" with a SignupData under "bundle", or "email_pwd" with no bundle.
 */
package com.beltarex.albini.navigation;

import android.content.Intent;

import androidx.fragment.app.FragmentTransaction;

import com.beltarex.albini.tutorial.TutorialHostFragment;
import com.beltarex.albini.interactor.SignupData;
import com.beltarex.albini.ui.login.LoginActivity;
import com.beltarex.albini.ui.main.MainActivity;
import com.beltarex.albini.ui.onboarding.OnboardingFragment;
import com.beltarex.albini.ui.signup.SignupActivity;
import com.beltarex.fabricbutler.R;

import app.navigation.BaseNavigator;

public class AuthRouter extends BaseNavigator {

    AuthRouter() {
    }

    public void goBackToStart() {
        finishActivity();
    }

    public void goToWelcome() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Neither this nor goToOnboardingScreen calls addToBackStack(null).
        transaction.replace(R.id.container, TutorialHostFragment.newInstance());
        transaction.commit();
    }

    public void goToFacebookSignup(SignupData facebookSignupData) {
        Intent intent = new Intent();
        intent.putExtra("type", "fb");
        intent.putExtra("bundle", facebookSignupData);
        openActivityWithIntent(SignupActivity.class, intent);
    }

    public void goToLogin() {
        openActivity(LoginActivity.class);
    }

    public void goToMain() {
        // FLAG_ACTIVITY_NEW_TASK with FLAG_ACTIVITY_CLEAR_TASK clears the existing task, so
        // MainActivity starts as its root and back cannot reach any sign-in screen.
        openActivityWithFlags(MainActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    public void goToOnboardingScreen() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, OnboardingFragment.newInstance());
        transaction.commit();
    }

    public void goToEmailSignup() {
        Intent intent = new Intent();
        intent.putExtra("type", "email_pwd");
        openActivityWithIntent(SignupActivity.class, intent);
    }
}
