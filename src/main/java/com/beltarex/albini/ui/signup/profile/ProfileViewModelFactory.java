/*
 * Factory for ProfileViewModel in the dagger.internal.Factory form; unlike its sibling factories
 * it needs only a SignupRouter Provider, read on every get() call and passed to the static create.
 */
package com.beltarex.albini.ui.signup.profile;

import com.beltarex.albini.navigation.SignupRouter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileViewModelFactory implements Factory<ProfileViewModel> {
    private final Provider<SignupRouter> navigatorProvider;

    public ProfileViewModelFactory(Provider<SignupRouter> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public ProfileViewModel get() {
        return create(navigatorProvider.get());
    }

    public static ProfileViewModel create(SignupRouter navigator) {
        return new ProfileViewModel(navigator);
    }
}
