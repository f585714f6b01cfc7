/*
 * Builds StatusViewModel for injection from providers of the main router, session store, user
 * repository and context. get resolves every provider on each call and passes the values to the
 * static create, which calls the package-private constructor, so each call yields a new view
 * model.
 */
package com.beltarex.albini.ui.profile.status;

import android.content.Context;

import com.beltarex.albini.config.UserRepository;
import com.beltarex.albini.navigation.MainRouter;
import com.beltarex.albini.session.SessionStore;

public final class StatusViewModelFactory implements dagger.internal.Factory<StatusViewModel> {
  private final javax.inject.Provider<MainRouter> routerProvider;
  private final javax.inject.Provider<SessionStore> sessionProvider;
  private final javax.inject.Provider<UserRepository> repositoryProvider;
  private final javax.inject.Provider<Context> contextProvider;

  public StatusViewModelFactory(javax.inject.Provider<MainRouter> routerProvider, javax.inject.Provider<SessionStore> sessionProvider, javax.inject.Provider<UserRepository> repositoryProvider, javax.inject.Provider<Context> contextProvider) {
    this.routerProvider = routerProvider;
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public StatusViewModel get() {
    return create(routerProvider.get(), sessionProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  /**
   * Lets callers that already hold the four dependencies build the view model without providers;
   * the argument order matches the constructor.
   */
  public static StatusViewModel create(MainRouter router, SessionStore session,
                                       UserRepository repository, Context context) {
    return new StatusViewModel(router, session, repository, context);
  }
}
