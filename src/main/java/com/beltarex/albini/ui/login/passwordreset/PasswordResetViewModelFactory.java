package com.beltarex.albini.ui.login.passwordreset;

import android.content.Context;

import com.beltarex.albini.login.PushRegistrationManager;

/**
 * Builds PasswordResetViewModel with its arguments in the package-private constructor's order.
 */
public final class PasswordResetViewModelFactory implements d.a.b_2<PasswordResetViewModel> {
  public static PasswordResetViewModel newInstance(Context context, PushRegistrationManager authService) {
    return new PasswordResetViewModel(context, authService);
  }
}
