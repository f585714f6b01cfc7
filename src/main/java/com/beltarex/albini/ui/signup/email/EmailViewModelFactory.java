package com.beltarex.albini.ui.signup.email;

import android.content.Context;

import com.beltarex.albini.navigation.SignupRouter;

import inject.internal.Factory;

public final class EmailViewModelFactory implements Factory<EmailViewModel> {
    /**
     * Public static entry to the package-private constructor.
     */
    public static EmailViewModel create(Context context, SignupRouter navigator) {
        return new EmailViewModel(context, navigator);
    }
}
