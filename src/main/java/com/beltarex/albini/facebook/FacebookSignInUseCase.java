package com.beltarex.albini.facebook;

import app.ui.BaseActivity;

import com.beltarex.albini.auth.AuthService;
import com.beltarex.albini.model.SignUpWithSource;
import com.beltarex.albini.navigation.AuthRouter;
import com.beltarex.albini.session.SessionStore;
import com.beltarex.albini.session.UserStore;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import retrofit2.HttpException;

/**
 * Signs in with Facebook details: it fetches a session token for the email and, on a 401, opens
 * the sign-up screen instead.
 */
public class FacebookSignInUseCase {
    private final AuthService apiClient;
    private final SessionStore userStore;
    private final FacebookLoginManager facebookManager;
    private final AuthRouter localDataSource;
    private final UserStore scheduler;

    FacebookSignInUseCase(AuthService apiClient, SessionStore userStore, FacebookLoginManager facebookManager, AuthRouter localDataSource, UserStore scheduler) {
        this.apiClient = apiClient;
        this.userStore = userStore;
        this.facebookManager = facebookManager;
        this.localDataSource = localDataSource;
        this.scheduler = scheduler;
    }

    public void loginWithFacebook(BaseActivity from) {
        facebookManager.logIn(from);
    }

    /**
     * The token request sends only the email. Name, password, imageBase64 and source matter only
     * on the 401 path.
     */
    public Completable signInWithFacebook(final String name,
                                  final String email,
                                  final String password,
                                  final String imageBase64,
                                  final String source) {

        // scheduler.fetchUser() is evaluated as an argument when this method runs, not when the
        // result is subscribed.
        return apiClient.fetchToken(email)
                .i(new Consumer<String>() {
                    @Override
                    public void accept(String token) throws Exception {
                        userStore.saveSessionToken(token);
                    }
                })
                .w()
                .q(new Function<Throwable, CompletableSource>() {
                    @Override
                    public CompletableSource apply(Throwable throwable) throws Exception {
                        // Every failure is logged, including the 401 that leads to sign-up.
                        k.a.a_2.d(throwable, "Facebook login failed");
                        // A 401 leads to the sign-up flow; any other error is passed on.
                        return throwable instanceof HttpException && ((HttpException)throwable).code() == 401
                                ? createAccountFromFacebook(name, email, password, imageBase64, source)
                                : Completable.error(throwable);
                    }
                })
                .g(scheduler.fetchUser());
    }

    /**
     * Opens the sign-up screen with the Facebook details and completes straight away. It does not
     * wait for sign-up to finish.
     */
    private Completable createAccountFromFacebook(final String name, final String email, final String password, final String imageBase64, final String source) {
        return Completable.create(new CompletableOnSubscribe() {
                    @Override
                    public void subscribe(CompletableEmitter emitter) throws Exception {
                        // A new request object is built on every subscription, so subscribing
                        // again opens the screen again.
                        SignUpWithSource signUpWithSource = new SignUpWithSource();
                        signUpWithSource.name = name;
                        signUpWithSource.email = email;
                        signUpWithSource.imageBase64 = imageBase64;
                        signUpWithSource.source = source;
                        signUpWithSource.password = password;
                        localDataSource.goToFacebookSignup(signUpWithSource);
                        emitter.onComplete();
                    }
                });
    }
}
