package com.beltarex.albini.ui.signup.password;

import android.content.Context;

import com.beltarex.albini.navigation.SignupRouter;

import inject.internal.Factory;

public final class PasswordViewModelFactory implements Factory<PasswordViewModel> {
    /**
     * Public static entry to the package-private constructor.
     */
    public static PasswordViewModel create(Context context, SignupRouter navigator) {
        return new PasswordViewModel(context, navigator);
    }
}
