/*
 * Factory for EmailViewModel in the dagger.internal.Factory form: get() pulls a Context and a
 * SignupRouter from their Providers on each call and delegates to the static create. The view
 * model it returns has no SignupData yet; the fragment supplies it afterwards.
 */
package com.beltarex.albini.ui.signup.email;

import android.content.Context;

import com.beltarex.albini.navigation.SignupRouter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EmailViewModelFactory implements Factory<EmailViewModel> {
    private final Provider<Context> contextProvider;

    private final Provider<SignupRouter> navigatorProvider;

    public EmailViewModelFactory(Provider<Context> contextProvider, Provider<SignupRouter> navigatorProvider) {
        this.contextProvider = contextProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public EmailViewModel get() {
        return create(contextProvider.get(), navigatorProvider.get());
    }

    public static EmailViewModel create(Context context, SignupRouter navigator) {
        return new EmailViewModel(context, navigator);
    }
}
