package app.network;

import c.e.b.f_2;

import d.a.c_2;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitFactory implements d.a.b_2<Retrofit> {
  private final RetrofitModule module;

  private final f.a.a_2<f_2> gsonProvider;

  public RetrofitModule_ProvideRetrofitFactory(RetrofitModule module, f.a.a_2<f_2> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  public static d.a.b_2<Retrofit> create(RetrofitModule module, f.a.a_2<f_2> gsonProvider) {
    return new RetrofitModule_ProvideRetrofitFactory(module, gsonProvider);
  }

  @Override
  public Retrofit get() {
    // Each get() builds a new OkHttpClient and Retrofit and pulls Gson from the provider again, so
    // nothing is shared between calls.
    Retrofit retrofit = module.createRetrofit(gsonProvider.get());
    c_2.c(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
