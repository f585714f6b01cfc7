/*
 * Builds PackagingViewModel from providers for the repository and the context. get asks each
 * provider for a value on every call and hands both to the static newInstance. newInstance shares
 * the package, so it can reach the package-private constructor.
 */
package com.beltarex.albini.ui.profile.handler;

import android.content.Context;

import com.beltarex.albini.config.UserRepository;

public final class PackagingViewModelFactory implements dagger.internal.Factory<PackagingViewModel> {
  private final javax.inject.Provider<UserRepository> repositoryProvider;
  private final javax.inject.Provider<Context> contextProvider;

  public PackagingViewModelFactory(javax.inject.Provider<UserRepository> repositoryProvider, javax.inject.Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PackagingViewModel get() {
    // Each call yields a new view model; nothing is cached here.
    return newInstance(repositoryProvider.get(), contextProvider.get());
  }

  /**
   * Lets callers that already hold the dependencies create the view model directly.
   */
  public static PackagingViewModel newInstance(UserRepository repository, Context context) {
    return new PackagingViewModel(repository, context);
  }
}
