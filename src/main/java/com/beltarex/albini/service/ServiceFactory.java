/*
 * Dagger factory for UserRepository, kept as one shared instance in a lazily loaded holder class.
 */
package com.beltarex.albini.service;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<UserRepository> {

  private static final class SingletonHolder {
    private static final ServiceFactory INSTANCE = new ServiceFactory();
  }

  public static ServiceFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static UserRepository createInstance() {
    return new UserRepository();
  }

  @Override
  public UserRepository get() {
    return createInstance();
  }
}
