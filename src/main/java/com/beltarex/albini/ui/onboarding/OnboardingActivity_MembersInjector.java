/*
 * Static setters that write a login manager and tutorial preferences straight into
 * OnboardingActivity's package-private fields.
 */
package com.beltarex.albini.ui.onboarding;

import com.beltarex.albini.facebook.FacebookLoginManager;
import com.beltarex.albini.onboarding.TutorialPreferences;

public final class OnboardingActivity_MembersInjector {
  public static void injectCallbackManager(OnboardingActivity instance,
      FacebookLoginManager callbackManager) {
    instance.callbackManager = callbackManager;
  }

  public static void injectSession(OnboardingActivity instance, TutorialPreferences session) {
    instance.session = session;
  }
}
