/*
 * Dagger-style factory that supplies HttpApi instances. get pulls a Retrofit from the provider and
 * hands it to HttpApiModule.createApi, and a null result fails with NullPointerException before
 * reaching callers.
 */
package com.beltarex.albini.http;

import retrofit2.Retrofit;

public final class HttpApiFactory implements dagger.internal.Factory<HttpApi> {
    private final HttpApiModule module;
    private final javax.inject.Provider<Retrofit> retrofitProvider;

    public HttpApiFactory(HttpApiModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public HttpApi get() {
        // Each call asks the provider again and builds a new proxy, since nothing here caches the
        // result.
        return provideHttpApi(module, retrofitProvider.get());
    }

    public static HttpApiFactory create(HttpApiModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
        return new HttpApiFactory(module, retrofitProvider);
    }

    // Builds the API and fails if the module returned null
    public static HttpApi provideHttpApi(HttpApiModule module, Retrofit retrofit) {
        HttpApi api = module.createApi(retrofit);
        dagger.internal.Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }
}
