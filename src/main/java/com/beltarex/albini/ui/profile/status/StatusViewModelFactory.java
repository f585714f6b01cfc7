package com.beltarex.albini.ui.profile.status;

import android.content.Context;

import com.beltarex.albini.config.UserRepository;
import com.beltarex.albini.navigation.MainRouter;
import com.beltarex.albini.session.SessionStore;

public final class StatusViewModelFactory implements dagger.internal.Factory<StatusViewModel> {
  /**
   * Builds a new view model per call, since the constructor is package-private.
   */
  public static StatusViewModel create(MainRouter router, SessionStore session,
                                       UserRepository repository, Context context) {
    return new StatusViewModel(router, session, repository, context);
  }
}
