/*
 * Dagger factory for HomeViewModel. It keeps one provider for each constructor dependency, and get
 * pulls a value from each provider to build a new instance. The static newInstance builds one from
 * ready-made dependencies. It sits in HomeViewModel's package because the constructor is
 * package-private.
 */
package com.beltarex.albini.cart.model;

import com.beltarex.albini.navigation.MainRouter;
import com.beltarex.albini.session.SessionStore;
import com.beltarex.albini.session.UserStore;

public final class HomeViewModelFactory implements dagger.internal.Factory<HomeViewModel> {
  private final javax.inject.Provider<UserStore> repositoryProvider;
  private final javax.inject.Provider<MainRouter> navigatorProvider;
  private final javax.inject.Provider<SessionStore> sessionProvider;

  public HomeViewModelFactory(javax.inject.Provider<UserStore> repositoryProvider,
      javax.inject.Provider<MainRouter> navigatorProvider,
      javax.inject.Provider<SessionStore> sessionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public HomeViewModel get() {
    // Provider values are passed in the constructor's parameter order: store, router, session.
    return newInstance(repositoryProvider.get(), navigatorProvider.get(), sessionProvider.get());
  }

  public static HomeViewModel newInstance(
      UserStore repository,
      MainRouter navigator,
      SessionStore session) {
    return new HomeViewModel(repository, navigator, session);
  }
}
