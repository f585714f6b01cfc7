/*
 * Dagger Factory for FabricDetailViewModel: get pulls the session from its provider and passes it
 * to create, which builds a new view model on every call and also lets same-package code build one
 * directly.
 */
package com.beltarex.albini.ui.fabrics.detail;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FabricDetailViewModelFactory implements Factory<FabricDetailViewModel> {
  private final Provider<com.beltarex.albini.session.UserStore> sessionProvider;

  public FabricDetailViewModelFactory(Provider<com.beltarex.albini.session.UserStore> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public FabricDetailViewModel get() {
    return create(sessionProvider.get());
  }

  public static FabricDetailViewModel create(com.beltarex.albini.session.UserStore session) {
    return new FabricDetailViewModel(session);
  }
}
