package com.beltarex.albini.ui.profile.handler;

import android.content.Context;

import com.beltarex.albini.config.UserRepository;

/**
 * Builds DestinationsViewModel from the same package, where its package-private constructor is
 * visible.
 */
public final class DestinationsViewModelFactory implements dagger.internal.Factory<DestinationsViewModel> {
  public static DestinationsViewModel newInstance(UserRepository repository, Context context) {
    return new DestinationsViewModel(repository, context);
  }
}
