package com.beltarex.albini.ui.profile.changepassword;

import android.content.Context;

import com.beltarex.albini.auth.AuthService;
import com.beltarex.albini.navigation.ProfileRouter;

public final class ChangePasswordViewModelFactory implements dagger.internal.Factory<ChangePasswordViewModel> {
  /**
   * Returns a fresh view model each call; the constructor is package-private.
   */
  public static ChangePasswordViewModel create(ProfileRouter navigator,
                                               AuthService repository, Context context) {
    return new ChangePasswordViewModel(navigator, repository, context);
  }
}
