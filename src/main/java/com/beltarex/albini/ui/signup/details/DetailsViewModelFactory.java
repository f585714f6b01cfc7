/*
 * Factory for DetailsViewModel in the dagger.internal.Factory form: get() asks each Provider for a
 * Context and a SignupRouter on every call and passes them to the static create, which can also be
 * called directly with ready instances; it sits in the view model's package because the
 * constructor is package-private.
 */
package com.beltarex.albini.ui.signup.details;

import android.content.Context;

import com.beltarex.albini.navigation.SignupRouter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DetailsViewModelFactory implements Factory<DetailsViewModel> {
    private final Provider<Context> contextProvider;

    private final Provider<SignupRouter> navigatorProvider;

    public DetailsViewModelFactory(Provider<Context> contextProvider, Provider<SignupRouter> navigatorProvider) {
        this.contextProvider = contextProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public DetailsViewModel get() {
        return create(contextProvider.get(), navigatorProvider.get());
    }

    public static DetailsViewModel create(Context context, SignupRouter navigator) {
        return new DetailsViewModel(context, navigator);
    }
}
