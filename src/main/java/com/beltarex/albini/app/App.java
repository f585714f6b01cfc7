/*
 * Sets up the process on start: onCreate initializes Firebase, resolves the back-end URL, builds
 * the object graph from the app, network and analytics modules, and stores it statically. It then
 * injects App's own fields and hands those session objects to the two HTTP interceptors. The
 * static getters return null until onCreate has run.
 */
package com.beltarex.albini.app;

import android.app.Application;

import com.beltarex.albini.analytics.AnalyticsProvider;
import com.beltarex.albini.crash.CrashKeysInitializer;
import com.beltarex.albini.http.AuthInterceptor;
import com.beltarex.albini.http.AuthInterceptor2;
import com.beltarex.albini.logging.LogInitializer;
import com.beltarex.albini.session.GuestSessionHandler;
import com.beltarex.albini.session.SessionStore;
import com.beltarex.albini.session.UserStore;
import com.beltarex.fabricbutler.R;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;

import app.di.AppModule;
import app.network.RetrofitModule;
import app.timeouts.TimeoutParams;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds the object graph once per process and hands it out to the screens.
 */
public class App extends Application {

    /**
     * The back end's base URL: this system property when set, else the backend_url resource.
     */
    public static final String BACKEND_URL_PROPERTY = "fabricbutler.backend_url";

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes (10 MiB), the size handed to RetrofitModule together
     * with the http folder under the cache directory.
     */
    private static final long HTTP_CACHE_SIZE = 10 * 1024 * 1024;

    private static AppGraph component;
    private static String backendUrl;

    LogInitializer logInitializer;
    CrashKeysInitializer crashKeysInitializer;
    SessionStore sessionStore;
    GuestSessionHandler guestSessionHandler;
    FirebaseMessaging firebaseMessaging;
    UserStore userStore;

    /**
     * getComponent and getAppComponent return the same stored graph.
     */
    public static AppGraph getComponent() {
        return component;
    }

    public static AppGraph getAppComponent() {
        return component;
    }

    public static String getBackendUrl() {
        return backendUrl;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // What Firebase's init provider does on a device, where it has already run.
        FirebaseApp.initializeApp(this);
        backendUrl = System.getProperty(BACKEND_URL_PROPERTY, getString(R.string.backend_url));
        // Both interceptors are created before the graph because RetrofitModule takes them, yet
        // the session objects they need only exist after inject(this), hence the setup calls at
        // the end.
        AuthInterceptor authInterceptor = new AuthInterceptor();
        AuthInterceptor2 logoutInterceptor = new AuthInterceptor2();
        component = AppComponent.builder()
                .appModule(new AppModule(this))
                .retrofitModule(new RetrofitModule(HttpLoggingInterceptor.Level.BASIC,
                        new File(getCacheDir(), "http"), HTTP_CACHE_SIZE, backendUrl,
                        new TimeoutParams(), authInterceptor, logoutInterceptor))
                .analyticsProvider(new AnalyticsProvider(this))
                .build();
        // Must run before the two calls below, which pass the fields it fills; without it they
        // would receive nulls.
        component.inject(this);
        authInterceptor.setCredentials(sessionStore);
        logoutInterceptor.setup(sessionStore, guestSessionHandler, userStore, this);
    }
}
