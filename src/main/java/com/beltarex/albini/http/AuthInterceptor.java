/*
 * Adds the stored session token to outgoing OkHttp requests as an Authorization header of the form
 * "Basic <token>". setCredentials has to run before any request is sent, because intercept reads
 * the store without a null check.
 */
package com.beltarex.albini.http;

import com.beltarex.albini.session.SessionStore;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthInterceptor implements Interceptor {

    private static final String HEADER = "Authorization";
    private static final String TOKEN_FORMAT = "Basic %s";

    private SessionStore credentials;

    public void setCredentials(SessionStore session) {
        credentials = session;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (credentials.hasSessionToken() && chain.request() != null) {
            // addHeader appends rather than replaces, so an Authorization header already on the
            // request stays next to this one.
            final Request modifiedRequest = chain.request().newBuilder()
                    .addHeader(HEADER, String.format(TOKEN_FORMAT, credentials.getSessionToken()))
                    .build();
            return chain.proceed(modifiedRequest);
        }
        return chain.proceed(chain.request());
    }
}
