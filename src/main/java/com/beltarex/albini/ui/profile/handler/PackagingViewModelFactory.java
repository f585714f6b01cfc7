package com.beltarex.albini.ui.profile.handler;

import android.content.Context;

import com.beltarex.albini.config.UserRepository;

/**
 * Builds PackagingViewModel from the same package, where its package-private constructor is
 * visible.
 */
public final class PackagingViewModelFactory implements dagger.internal.Factory<PackagingViewModel> {
  public static PackagingViewModel newInstance(UserRepository repository, Context context) {
    return new PackagingViewModel(repository, context);
  }
}
