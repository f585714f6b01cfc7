package com.beltarex.albini.ui.profile.handler;

import android.content.Context;

import com.beltarex.albini.config.UserRepository;

/**
 * Builds CutViewModel from the same package, where its package-private constructor is visible.
 */
public final class CutViewModelFactory implements dagger.internal.Factory<CutViewModel> {
  public static CutViewModel newInstance(UserRepository repository, Context context) {
    return new CutViewModel(repository, context);
  }
}
