package app.gson;

import c.e.b.f_2;

import d.a.c_2;

public final class GsonModule_ProvideGsonFactory implements d.a.b_2<f_2> {
  private final GsonModule module;

  public GsonModule_ProvideGsonFactory(GsonModule module) {
    this.module = module;
  }

  public static d.a.b_2<f_2> create(GsonModule module) {
    return new GsonModule_ProvideGsonFactory(module);
  }

  @Override
  public f_2 get() {
    // Every get() calls createGson again, so no instance is shared between calls.
    f_2 gson = module.createGson();
    c_2.c(gson, "Cannot return null from a non-@Nullable @Provides method");
    return gson;
  }
}
