package com.beltarex.albini.ui.signup.details;

import android.content.Context;

import com.beltarex.albini.navigation.SignupRouter;

import inject.internal.Factory;

public final class DetailsViewModelFactory implements Factory<DetailsViewModel> {
    /**
     * Public static entry to the package-private constructor.
     */
    public static DetailsViewModel create(Context context, SignupRouter navigator) {
        return new DetailsViewModel(context, navigator);
    }
}
