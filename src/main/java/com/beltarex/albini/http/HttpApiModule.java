/*
 * Builds the HttpApi implementation from a Retrofit instance through Retrofit.create.
 */
package com.beltarex.albini.http;

import retrofit2.Retrofit;

public class HttpApiModule {

    HttpApi createApi(Retrofit retrofit) {
        return retrofit.create(HttpApi.class);
    }
}
