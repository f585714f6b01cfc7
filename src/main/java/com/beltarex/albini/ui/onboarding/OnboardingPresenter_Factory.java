/*
 * Builds OnboardingPresenter from four providers. get asks each provider for a value on every call
 * and passes the values to newInstance. newInstance takes ready dependencies and calls the
 * package-private constructor.
 */
package com.beltarex.albini.ui.onboarding;

import com.beltarex.albini.facebook.FacebookSignInUseCase;
import com.beltarex.albini.navigation.AuthRouter;
import com.beltarex.albini.session.GuestSessionHandler;
import com.beltarex.albini.session.UserStore;

import javax.inject.Provider;

public final class OnboardingPresenter_Factory implements dagger.internal.Factory<OnboardingPresenter> {
  private final Provider<AuthRouter> navigatorProvider;

  private final Provider<FacebookSignInUseCase> loginRepositoryProvider;

  private final Provider<GuestSessionHandler> guestRepositoryProvider;

  private final Provider<UserStore> userRepositoryProvider;

  public OnboardingPresenter_Factory(Provider<AuthRouter> navigatorProvider, Provider<FacebookSignInUseCase> loginRepositoryProvider, Provider<GuestSessionHandler> guestRepositoryProvider, Provider<UserStore> userRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.guestRepositoryProvider = guestRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public OnboardingPresenter get() {
    // Arguments follow the constructor's order: router, Facebook sign-in, guest session handler,
    // user store.
    return newInstance(navigatorProvider.get(), loginRepositoryProvider.get(), guestRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static OnboardingPresenter newInstance(AuthRouter navigator,
      FacebookSignInUseCase loginRepository, GuestSessionHandler guestRepository,
      UserStore userRepository) {
    return new OnboardingPresenter(navigator, loginRepository, guestRepository, userRepository);
  }
}
