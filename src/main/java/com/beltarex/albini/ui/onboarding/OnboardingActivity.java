/*
 * Entry screen for signing in. After injection it fills a fullscreen single-fragment layout and
 * asks the AuthRouter for either the welcome flow or the onboarding screen, depending on a demo
 * extra and the stored tutorial flag. Activity results are passed on to the injected
 * FacebookLoginManager.
 */
package com.beltarex.albini.ui.onboarding;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.ui.BaseActivity;
import com.beltarex.albini.app.App;
import com.beltarex.albini.facebook.FacebookLoginManager;
import com.beltarex.albini.navigation.AuthRouter;
import com.beltarex.albini.onboarding.TutorialPreferences;
import com.beltarex.fabricbutler.R;

public class OnboardingActivity extends BaseActivity<AuthRouter> {
    @Override
    protected AuthRouter createNavigator() {
        // The router comes from the app-wide component, not from injection into this activity.
        return App.getComponent().getAuthRouter();
    }

    FacebookLoginManager callbackManager;
    TutorialPreferences session;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The superclass sees the result first. The login manager then gets the result of a
        // Facebook login that was started against this activity.
        callbackManager.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before the session check below, since session and callbackManager
        // stay null until then.
        App.getComponent().inject(this);

        DataBindingUtil.setContentView(this, R.layout.activity_single_fragment_fullscreen);

        // A missing tutorial_demo extra counts as false, so the welcome flow shows only in demo
        // mode or while the tutorial is not completed.
        if (getIntent().getBooleanExtra("tutorial_demo", false) || !session.isTutorialCompleted()) {
            getNavigator().goToWelcome();
        } else {
            getNavigator().goToOnboardingScreen();
        }
    }
}
