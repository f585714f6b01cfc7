package com.beltarex.albini.ui.signup.terms;

import android.content.Context;

import com.beltarex.albini.interactor.SignInInteractor;
import com.beltarex.albini.navigation.SignupRouter;

import inject.internal.Factory;

public final class TermsViewModelFactory implements Factory<TermsViewModel> {
    /**
     * Public static entry to the package-private constructor, taking the interactor that submit
     * calls.
     */
    public static TermsViewModel create(Context context, SignInInteractor repository, SignupRouter navigator) {
        return new TermsViewModel(context, repository, navigator);
    }
}
