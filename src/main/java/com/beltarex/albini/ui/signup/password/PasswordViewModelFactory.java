/*
 * Factory for PasswordViewModel in the dagger.internal.Factory form: each get() call draws a
 * Context and a SignupRouter from its Providers and builds a new view model through the static
 * create, which sits in this package because the constructor is package-private.
 */
package com.beltarex.albini.ui.signup.password;

import android.content.Context;

import com.beltarex.albini.navigation.SignupRouter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PasswordViewModelFactory implements Factory<PasswordViewModel> {
    private final Provider<Context> contextProvider;

    private final Provider<SignupRouter> navigatorProvider;

    public PasswordViewModelFactory(Provider<Context> contextProvider, Provider<SignupRouter> navigatorProvider) {
        this.contextProvider = contextProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public PasswordViewModel get() {
        return create(contextProvider.get(), navigatorProvider.get());
    }

    public static PasswordViewModel create(Context context, SignupRouter navigator) {
        return new PasswordViewModel(context, navigator);
    }
}
