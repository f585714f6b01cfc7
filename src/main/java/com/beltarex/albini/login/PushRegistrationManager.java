/*
 * Handles email login and the steps after it. loadItems logs in and, on success, records the login
 * with analytics and clears any guest session. setPrimaryItem saves the chosen account's token,
 * then on subscription fetches the Firebase messaging token, registers it with the server and
 * reloads the user. deleteItem only passes the id on to the password-recovery request.
 */
package com.beltarex.albini.login;

import com.beltarex.albini.analytics.AnalyticsTracker;
import com.beltarex.albini.auth.Account;
import com.beltarex.albini.auth.AuthService;
import com.beltarex.albini.session.GuestSessionHandler;
import com.beltarex.albini.session.SessionStore;
import com.beltarex.albini.session.UserStore;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.List;

public class PushRegistrationManager {

    private final AuthService apiClient;
    private final SessionStore userStore;
    private final GuestSessionHandler sessionManager;
    private final UserStore scheduler;
    private final AnalyticsTracker syncManager;
    private final FirebaseMessaging messaging;

    PushRegistrationManager(AuthService apiClient, SessionStore userStore, GuestSessionHandler sessionManager, UserStore scheduler, AnalyticsTracker syncManager, FirebaseMessaging messaging) {
        this.apiClient = apiClient;
        this.userStore = userStore;
        this.sessionManager = sessionManager;
        this.scheduler = scheduler;
        this.syncManager = syncManager;
        this.messaging = messaging;
    }

    public Single<List<Account>> loadItems(String email, String password) {
        return apiClient.login(email, password).doOnSuccess(new Consumer<List<Account>>() {
            @Override
            public void accept(List<Account> loginResult) throws Exception {
                syncManager.trackLogin();
                sessionManager.clearGuestSession();
            }
        });
    }

    public Completable setPrimaryItem(final Account loginResult) {
        // The token is saved when setPrimaryItem is called, not on subscription, so it is stored
        // even if the returned Completable is never subscribed.
        userStore.saveSessionToken(loginResult.token);
        return Completable.create(emitter -> registerFcmToken(emitter));
    }

    /**
     * Blocks the subscribing thread through three steps in order, and the first exception from any
     * step goes to onError and skips the rest. Tasks.await throws if called on the main thread, so
     * subscribe on a background scheduler.
     */
    private void registerFcmToken(CompletableEmitter emitter) throws Exception {
        try {
            String fcmToken = Tasks.await(messaging.getToken());
            apiClient.registerNotificationToken(fcmToken).blockingAwait();
            scheduler.fetchUser().blockingAwait();
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    public Completable deleteItem(String userId) {
        Completable deleteCompletable = apiClient.requestPasswordRecovery(userId);
        return deleteCompletable;
    }
}
