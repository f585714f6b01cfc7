/*
 * Builds CutViewModel from providers for the repository and the context. get asks each provider
 * for a value on every call and passes both to the static newInstance. newInstance sits in the
 * same package, so it can reach the package-private constructor.
 */
package com.beltarex.albini.ui.profile.handler;

import android.content.Context;

import com.beltarex.albini.config.UserRepository;

public final class CutViewModelFactory implements dagger.internal.Factory<CutViewModel> {
  private final javax.inject.Provider<UserRepository> repositoryProvider;
  private final javax.inject.Provider<Context> contextProvider;

  public CutViewModelFactory(javax.inject.Provider<UserRepository> repositoryProvider, javax.inject.Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CutViewModel get() {
    // Every call produces a new CutViewModel; nothing is cached here.
    return newInstance(repositoryProvider.get(), contextProvider.get());
  }

  /**
   * Lets callers that already hold the dependencies create the view model without providers.
   */
  public static CutViewModel newInstance(UserRepository repository, Context context) {
    return new CutViewModel(repository, context);
  }
}
