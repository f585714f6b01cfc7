/*
 * Factory for TermsViewModel in the dagger.internal.Factory form, with three Providers: Context,
 * SignInInteractor and SignupRouter. Each get() call reads all three and passes them to the static
 * create, which returns a new view model; the order matters because create and the constructor
 * both take context, repository and navigator by position.
 */
package com.beltarex.albini.ui.signup.terms;

import android.content.Context;

import com.beltarex.albini.interactor.SignInInteractor;
import com.beltarex.albini.navigation.SignupRouter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TermsViewModelFactory implements Factory<TermsViewModel> {
    private final Provider<Context> contextProvider;

    private final Provider<SignInInteractor> repositoryProvider;

    private final Provider<SignupRouter> navigatorProvider;

    public TermsViewModelFactory(Provider<Context> contextProvider, Provider<SignInInteractor> repositoryProvider, Provider<SignupRouter> navigatorProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public TermsViewModel get() {
        return create(contextProvider.get(), repositoryProvider.get(), navigatorProvider.get());
    }

    public static TermsViewModel create(Context context, SignInInteractor repository, SignupRouter navigator) {
        return new TermsViewModel(context, repository, navigator);
    }
}
