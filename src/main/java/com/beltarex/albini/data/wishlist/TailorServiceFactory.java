/*
 * Dagger factory that creates a new WishlistRepository on every get(), taking the HttpApi from its
 * provider at that time. newInstance builds one straight from a supplied HttpApi; with no caching
 * here, two calls to get() yield two separate repositories.
 */
package com.beltarex.albini.data.wishlist;

import com.beltarex.albini.http.HttpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TailorServiceFactory implements Factory<WishlistRepository> {
    private final Provider<HttpApi> httpApiProvider;

    public TailorServiceFactory(Provider<HttpApi> httpApiProvider) {
        this.httpApiProvider = httpApiProvider;
    }

    public static TailorServiceFactory create(Provider<HttpApi> httpApiProvider) {
        return new TailorServiceFactory(httpApiProvider);
    }

    public static WishlistRepository newInstance(HttpApi httpApi) {
        return new WishlistRepository(httpApi);
    }

    @Override
    public WishlistRepository get() {
        return newInstance(httpApiProvider.get());
    }
}
