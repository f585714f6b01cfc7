/*
 * Dagger factory that gets Gson from GsonModule.createGson on every get() call, so each call gives
 * a new instance. It throws NullPointerException if the module returns null.
 */
package app.gson;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

public final class GsonModule_ProvideGsonFactory implements dagger.internal.Factory<Gson> {
  private final GsonModule module;

  public GsonModule_ProvideGsonFactory(GsonModule module) {
    this.module = module;
  }

  public static dagger.internal.Factory<Gson> create(GsonModule module) {
    return new GsonModule_ProvideGsonFactory(module);
  }

  @Override
  public Gson get() {
    Gson gson = module.createGson();
    Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
    return gson;
  }
}
