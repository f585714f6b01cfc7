package com.beltarex.albini.ui.onboarding;

import com.beltarex.albini.facebook.FacebookSignInUseCase;
import com.beltarex.albini.navigation.AuthRouter;
import com.beltarex.albini.session.GuestSessionHandler;
import com.beltarex.albini.session.UserStore;

/**
 * Builds OnboardingPresenter, passing the arguments through in constructor order.
 */
public final class OnboardingPresenter_Factory implements d.a.b_2<OnboardingPresenter> {
  public static OnboardingPresenter newInstance(AuthRouter navigator,
      FacebookSignInUseCase loginRepository, GuestSessionHandler guestRepository,
      UserStore userRepository) {
    return new OnboardingPresenter(navigator, loginRepository, guestRepository, userRepository);
  }
}
