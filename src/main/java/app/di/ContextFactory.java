/*
 * Wraps AppModule.getContext() as a Dagger Factory; each get() asks the module again and turns a
 * null result into a NullPointerException through Preconditions.checkNotNull.
 */
package app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final AppModule module;

  public ContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor.
   */
  public static Factory<Context> create(AppModule module) {
    return new ContextFactory(module);
  }
}
