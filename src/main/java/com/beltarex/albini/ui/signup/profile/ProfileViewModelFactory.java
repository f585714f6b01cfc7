package com.beltarex.albini.ui.signup.profile;

import com.beltarex.albini.navigation.SignupRouter;

import inject.internal.Factory;

public final class ProfileViewModelFactory implements Factory<ProfileViewModel> {
    /**
     * Public static entry to the package-private constructor.
     */
    public static ProfileViewModel create(SignupRouter navigator) {
        return new ProfileViewModel(navigator);
    }
}
