package com.beltarex.albini.ui.profile;

import android.content.Context;

import com.beltarex.albini.config.UserRepository;
import com.beltarex.albini.navigation.MainRouter;
import com.beltarex.albini.onboarding.TutorialPreferences;
import com.beltarex.albini.session.SessionStore;
import com.beltarex.albini.session.UserStore;

/**
 * Builds ProfilePresenter in constructor order, which differs from field order. Construction seeds
 * the toggles from the store and attaches their listeners.
 */
public final class ProfilePresenter_Factory implements dagger.internal.Factory<ProfilePresenter> {
  public static ProfilePresenter newInstance(SessionStore accountRepository,
      UserStore preferences, MainRouter profileService, UserRepository preferenceService,
      Context context, TutorialPreferences session) {
    return new ProfilePresenter(accountRepository, preferences, profileService, preferenceService, context, session);
  }
}
