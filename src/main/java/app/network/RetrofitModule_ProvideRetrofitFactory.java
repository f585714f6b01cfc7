/*
 * Dagger factory that gets Gson from the injected provider and passes it to
 * RetrofitModule.createRetrofit. Each get() call asks the provider again and builds a new
 * Retrofit. It throws NullPointerException if the module returns null.
 */
package app.network;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitFactory implements dagger.internal.Factory<Retrofit> {
  private final RetrofitModule module;

  private final javax.inject.Provider<Gson> gsonProvider;

  public RetrofitModule_ProvideRetrofitFactory(RetrofitModule module, javax.inject.Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  public static dagger.internal.Factory<Retrofit> create(RetrofitModule module, javax.inject.Provider<Gson> gsonProvider) {
    return new RetrofitModule_ProvideRetrofitFactory(module, gsonProvider);
  }

  @Override
  public Retrofit get() {
    Retrofit retrofit = module.createRetrofit(gsonProvider.get());
    Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
