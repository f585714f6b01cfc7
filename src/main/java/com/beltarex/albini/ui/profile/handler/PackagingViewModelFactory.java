package com.beltarex.albini.ui.profile.handler;

import android.content.Context;

import com.beltarex.albini.config.UserRepository;

/**
 * Builds PackagingViewModel from the same package, where its package-private constructor is
 * visible.
 */
public final class PackagingViewModelFactory implements d.a.b_2<PackagingViewModel> {
  public static PackagingViewModel newInstance(UserRepository repository, Context context) {
    return new PackagingViewModel(repository, context);
  }
}
