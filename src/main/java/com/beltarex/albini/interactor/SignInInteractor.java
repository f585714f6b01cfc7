/*
 * Signs a user up through the auth service and, once the server returns the new User, records the
 * session locally before passing that User on. signIn sends the sign-up request and chains
 * SignInMapper with flatMap. The mapper wraps SessionSaver in a Completable that clears the guest
 * session, saves the auth token, logs a sign-up analytics event and stores the user, then re-emits
 * the same User. Nothing runs until the returned Single is subscribed, and a failed sign-up
 * reaches the subscriber without touching any store.
 */
package com.beltarex.albini.interactor;

import com.beltarex.albini.analytics.AnalyticsTracker;
import com.beltarex.albini.auth.AuthService;
import com.beltarex.albini.config.User;
import com.beltarex.albini.session.GuestSessionHandler;
import com.beltarex.albini.session.SessionStore;
import com.beltarex.albini.session.UserStore;

import io.reactivex.SingleSource;
import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.functions.Function;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Single;

public class SignInInteractor {
    private final AuthService authApi;
    final SessionStore sessionStore;
    final GuestSessionHandler settingsStore;
    final UserStore userStore;
    final AnalyticsTracker analytics;

    SignInInteractor(
            final AuthService authApi,
            final SessionStore sessionStore,
            final GuestSessionHandler settingsStore,
            final UserStore userStore,
            final AnalyticsTracker analytics) {

        this.authApi = authApi;
        this.sessionStore = sessionStore;
        this.settingsStore = settingsStore;
        this.userStore = userStore;
        this.analytics = analytics;
    }

    /**
     * signupData fields are passed by position in signUp's parameter order. Several of them are
     * Strings, so a swap would still compile. The sign-up is sent from the terms screen, where the
     * privacy policy is accepted.
     */
    public Single<User> signIn(final SignupData signupData) {
        // flatMap runs the mapper only on success, so local state is written only after the server
        // has accepted the sign-up.
        return authApi.signUp(
            signupData.firstName,
            signupData.lastName,
            signupData.email,
            signupData.password,
            signupData.nickname,
            signupData.facebookId,
            signupData.facebookToken,
            signupData.newsletter,
            true
        )
            .flatMap(new SignInMapper(this, signupData));
    }

    class SignInMapper implements Function<User, SingleSource<? extends User>> {
        final SignInInteractor interactor;
        final SignupData signupData;

        SignInMapper(final SignInInteractor interactor, final SignupData signupData) {
            this.interactor = interactor;
            this.signupData = signupData;
        }

        @Override
        public SingleSource<? extends User> apply(final User user) throws Exception {
            // toSingleDefault(user) turns completion back into the server's User, so signIn's
            // caller gets it unchanged. An exception thrown inside SessionSaver.subscribe is
            // delivered to the subscriber as an error.
            return Completable.create(new SessionSaver(this, user))
                .toSingleDefault(user);
        }

        class SessionSaver implements CompletableOnSubscribe {
            final SignInMapper mapper;
            final User user;

            SessionSaver(final SignInMapper mapper, final User user) {
                this.mapper = mapper;
                this.user = user;
            }

            @Override
            public void subscribe(final CompletableEmitter e) throws Exception {
                // Clear guest session
                mapper.interactor.settingsStore.clearGuestSession();

                // Save token
                mapper.interactor.sessionStore.saveSessionToken(user.authToken);

                // Save signup event
                if (mapper.signupData.facebookToken == null) {
                    // A null Facebook token in the sign-up data is counted as an email sign-up;
                    // any other value is counted as Facebook.
                    mapper.interactor.analytics.trackSignUpEmail();
                } else {
                    mapper.interactor.analytics.trackSignUpFacebook();
                }

                // Save user info
                mapper.interactor.userStore.storeUser(user);

                // Completion is signalled only after every store write. If an earlier step throws,
                // the steps before it stay done.
                e.onComplete();
            }
        }
    }
}
