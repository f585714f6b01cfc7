/*
 * Builds DestinationsViewModel from providers for the repository and the context. get fetches a
 * value from each provider on every call and forwards both to the static newInstance. newInstance
 * can call the package-private constructor because it shares the package.
 */
package com.beltarex.albini.ui.profile.handler;

import android.content.Context;

import com.beltarex.albini.config.UserRepository;

public final class DestinationsViewModelFactory implements dagger.internal.Factory<DestinationsViewModel> {
  private final javax.inject.Provider<UserRepository> repositoryProvider;
  private final javax.inject.Provider<Context> contextProvider;

  public DestinationsViewModelFactory(javax.inject.Provider<UserRepository> repositoryProvider, javax.inject.Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DestinationsViewModel get() {
    // Returns a new instance on each call; nothing is cached here.
    return newInstance(repositoryProvider.get(), contextProvider.get());
  }

  /**
   * Lets callers that already hold the dependencies build the view model directly.
   */
  public static DestinationsViewModel newInstance(UserRepository repository, Context context) {
    return new DestinationsViewModel(repository, context);
  }
}
