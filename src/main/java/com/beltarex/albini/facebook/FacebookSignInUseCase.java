/*
 * Turns a Facebook login into an app session. signInWithFacebook sends the Facebook token to
 * AuthService.fetchToken, saves the returned token in SessionStore, then runs UserStore.fetchUser.
 * A 401 reply instead hands the profile fields to AuthRouter.goToFacebookSignup. loginWithFacebook
 * only starts the SDK login, and its outcome arrives through FacebookLoginManager's listeners, not
 * through this class.
 */
package com.beltarex.albini.facebook;

import app.ui.BaseActivity;

import com.beltarex.albini.auth.AuthService;
import com.beltarex.albini.interactor.SignupData;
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

public class FacebookSignInUseCase {
    private final AuthService apiClient;
    private final SessionStore userStore;
    private final FacebookLoginManager facebookManager;
    /**
     * The AuthRouter that opens Facebook sign-up on a 401.
     */
    private final AuthRouter localDataSource;
    /**
     * The UserStore whose fetchUser ends every sign-in that does not fail.
     */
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
     * The token request sends only the Facebook token. id, email, firstName and lastName matter
     * only on the 401 path.
     */
    public Completable signInWithFacebook(final String token,
                                  final String id,
                                  final String email,
                                  final String firstName,
                                  final String lastName) {

        // Nothing runs until subscription. Because onErrorResumeNext comes before concatWith,
        // fetchUser runs after a saved token and also after the 401 sign-up branch completes,
        // while any other error ends the chain before fetchUser.
        return apiClient.fetchToken(token)
                .doOnSuccess(new Consumer<String>() {
                    // This token is the server's reply, and it shadows the Facebook token argument
                    // of the outer method.
                    @Override
                    public void accept(String token) throws Exception {
                        userStore.saveSessionToken(token);
                    }
                })
                .toCompletable()
                .onErrorResumeNext(new Function<Throwable, CompletableSource>() {
                    @Override
                    public CompletableSource apply(Throwable throwable) throws Exception {
                        timber.log.Timber.e(throwable, "Facebook login failed");
                        // A 401 leads to the sign-up flow; any other error is passed on.
                        return throwable instanceof HttpException && ((HttpException)throwable).code() == 401
                                ? createAccountFromFacebook(token, id, email, firstName, lastName)
                                : Completable.error(throwable);
                    }
                })
                .concatWith(scheduler.fetchUser());
    }

    /**
     * Runs only when subscribed: it copies the five values into a SignupData, asks AuthRouter to
     * open sign-up, and completes right away. Completion therefore means navigation was requested,
     * not that an account exists.
     */
    private Completable createAccountFromFacebook(final String token, final String id, final String email, final String firstName, final String lastName) {
        return Completable.create(new CompletableOnSubscribe() {
                    @Override
                    public void subscribe(CompletableEmitter emitter) throws Exception {
                        SignupData signUpWithSource = new SignupData();
                        signUpWithSource.facebookToken = token;
                        signUpWithSource.facebookId = id;
                        signUpWithSource.email = email;
                        signUpWithSource.firstName = firstName;
                        signUpWithSource.lastName = lastName;
                        localDataSource.goToFacebookSignup(signUpWithSource);
                        emitter.onComplete();
                    }
                });
    }
}
