/*
 * Builds a Retrofit instance on a new OkHttpClient set up from the constructor settings. The
 * client gets an optional disk cache, an optional logging interceptor writing to Timber, the
 * caller's interceptors and optional timeouts. Responses are converted with the given Gson, and
 * calls are adapted for RxJava 2. Each createRetrofit call builds a new client and a new Retrofit;
 * only the stored settings and interceptor instances carry over between calls.
 */
package app.network;

import com.google.gson.Gson;

import app.timeouts.TimeoutParams;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitModule {

    private final HttpLoggingInterceptor.Level logLevel;
    private final File cacheDir;
    private final long cacheSize;
    private final String baseUrl;
    private final TimeoutParams timeouts;

    /**
     * Fixed-size list backed by the varargs array; it is empty when no interceptors are passed.
     */
    private final List<Interceptor> interceptors;

    public RetrofitModule(HttpLoggingInterceptor.Level logLevel,
                          File cacheDir,
                          long cacheSize,
                          String baseUrl,
                          TimeoutParams timeouts,
                          Interceptor... interceptors) {
        this.logLevel = logLevel;
        this.cacheDir = cacheDir;
        this.cacheSize = cacheSize;
        this.baseUrl = baseUrl;
        this.timeouts = timeouts;
        this.interceptors = Arrays.asList(interceptors);
    }

    Retrofit createRetrofit(Gson gson) {

        final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // cache
        if (cacheDir != null && cacheSize > 0) {
            Cache cache = new Cache(cacheDir, cacheSize);
            builder.cache(cache);
        }

        // interceptors
        if (logLevel != null) {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    timber.log.Timber.tag("OkHttp").v(message);
                }
            });
            httpLoggingInterceptor.setLevel(logLevel);
            builder.interceptors().add(httpLoggingInterceptor);
        }

        // other library interceptor
        builder.interceptors().addAll(interceptors);

        // timeouts
        if (timeouts != null) {
            // TimeoutParams values are read as seconds, so a read timeout of 30 means 30 s. With
            // null timeouts the OkHttp defaults stay.
            builder.connectTimeout(timeouts.getConnectTimeout(), TimeUnit.SECONDS);
            builder.readTimeout(timeouts.getReadTimeout(), TimeUnit.SECONDS);
            builder.writeTimeout(timeouts.getWriteTimeout(), TimeUnit.SECONDS);
        }

        OkHttpClient okHttpClient = builder.build();

        Retrofit.Builder rBuilder = new Retrofit.Builder();

        // Retrofit's baseUrl(String) throws IllegalArgumentException when the URL path does not
        // end with "/".
        rBuilder.baseUrl(this.baseUrl)
                .callFactory(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        return rBuilder.build();

    }
}
