package com.beltarex.albini.http;

import retrofit2.Retrofit;

public final class HttpApiFactory implements d.a.b_2<HttpApi> {
    private final HttpApiModule module;
    private final f.a.a_2<Retrofit> retrofitProvider;

    public HttpApiFactory(HttpApiModule module, f.a.a_2<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public HttpApi get() {
        // Every get() fetches Retrofit from the provider and calls the module again, so each call
        // creates a new proxy.
        return provideHttpApi(module, retrofitProvider.get());
    }

    /**
     * Does the same as the constructor.
     */
    public static HttpApiFactory create(HttpApiModule module, f.a.a_2<Retrofit> retrofitProvider) {
        return new HttpApiFactory(module, retrofitProvider);
    }

    // Builds the API and fails if the module returned null
    public static HttpApi provideHttpApi(HttpApiModule module, Retrofit retrofit) {
        HttpApi api = module.createApi(retrofit);
        d.a.c_2.c(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }
}
