/*
 * Creates PersonalDataViewModel instances for Dagger. On each call, get() takes a user repository,
 * a session store, a router and a context from its providers and passes them in that order to
 * newInstance. newInstance calls the package-private constructor, whose parameter order
 * (repository, session, navigator, context) differs from the order of the field declarations in
 * the view model.
 */
package com.beltarex.albini.ui.profile.personaldata;

import android.content.Context;

import com.beltarex.albini.config.UserRepository;
import com.beltarex.albini.navigation.ProfileRouter;
import com.beltarex.albini.session.UserStore;

public final class PersonalDataViewModelFactory implements dagger.internal.Factory<PersonalDataViewModel> {
    private final javax.inject.Provider<UserRepository> repositoryProvider;
    private final javax.inject.Provider<UserStore> sessionProvider;
    private final javax.inject.Provider<ProfileRouter> navigatorProvider;
    private final javax.inject.Provider<Context> contextProvider;

    public PersonalDataViewModelFactory(javax.inject.Provider<UserRepository> repositoryProvider, javax.inject.Provider<UserStore> sessionProvider, javax.inject.Provider<ProfileRouter> navigatorProvider, javax.inject.Provider<Context> contextProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.navigatorProvider = navigatorProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public PersonalDataViewModel get() {
        // The provider order here must match newInstance's parameters, since the session and
        // navigator types are passed by position.
        return newInstance(repositoryProvider.get(), sessionProvider.get(), navigatorProvider.get(), contextProvider.get());
    }

    public static PersonalDataViewModel newInstance(UserRepository repository, UserStore session, ProfileRouter navigator, Context context) {
        return new PersonalDataViewModel(repository, session, navigator, context);
    }
}
