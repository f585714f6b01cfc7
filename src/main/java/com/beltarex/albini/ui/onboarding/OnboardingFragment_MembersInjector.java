/*
 * Static setters that write the sign-in use case and the login manager into OnboardingFragment's
 * package-private fields, which its onCreate then uses.
 */
package com.beltarex.albini.ui.onboarding;

import com.beltarex.albini.facebook.FacebookLoginManager;
import com.beltarex.albini.facebook.FacebookSignInUseCase;

public final class OnboardingFragment_MembersInjector {
  public static void injectLoginManager(OnboardingFragment instance,
      FacebookSignInUseCase loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectCallbackManager(OnboardingFragment instance,
      FacebookLoginManager callbackManager) {
    instance.callbackManager = callbackManager;
  }
}
