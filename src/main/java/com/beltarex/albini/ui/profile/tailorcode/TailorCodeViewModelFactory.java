/*
 * Creates TailorCodeViewModel instances for Dagger. On each call, get() pulls a user repository, a
 * session store and a context from its providers and passes them to newInstance. newInstance calls
 * the package-private constructor, so code outside the package builds the view model only through
 * this factory.
 */
package com.beltarex.albini.ui.profile.tailorcode;

import android.content.Context;

import com.beltarex.albini.config.UserRepository;
import com.beltarex.albini.session.UserStore;

public final class TailorCodeViewModelFactory implements dagger.internal.Factory<TailorCodeViewModel> {
    private final javax.inject.Provider<UserRepository> repositoryProvider;
    private final javax.inject.Provider<UserStore> sessionProvider;
    private final javax.inject.Provider<Context> contextProvider;

    public TailorCodeViewModelFactory(javax.inject.Provider<UserRepository> repositoryProvider, javax.inject.Provider<UserStore> sessionProvider, javax.inject.Provider<Context> contextProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public TailorCodeViewModel get() {
        return newInstance(repositoryProvider.get(), sessionProvider.get(), contextProvider.get());
    }

    /**
     * Static, so a view model can also be built directly from plain values without providers.
     */
    public static TailorCodeViewModel newInstance(UserRepository repository, UserStore session, Context context) {
        return new TailorCodeViewModel(repository, session, context);
    }
}
