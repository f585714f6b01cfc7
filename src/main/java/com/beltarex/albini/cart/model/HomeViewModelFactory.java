package com.beltarex.albini.cart.model;

import com.beltarex.albini.navigation.MainRouter;
import com.beltarex.albini.session.SessionStore;
import com.beltarex.albini.session.UserStore;

/**
 * Builds HomeViewModel through its package-private constructor, so it must stay in this package.
 */
public final class HomeViewModelFactory implements d.a.b_2<HomeViewModel> {
  public static HomeViewModel newInstance(
      UserStore repository,
      MainRouter navigator,
      SessionStore session) {
    return new HomeViewModel(repository, navigator, session);
  }
}
