/*
 * Handles the onboarding screen's actions. It routes to the login and email signup screens, and it
 * runs the Facebook and guest sign-ins as RxJava Completables. Each sign-in works on the io
 * scheduler and reports on the main thread. It goes to the main screen when it completes and only
 * logs on failure. Each observer is handed to addDisposable.
 */
package com.beltarex.albini.ui.onboarding;

import app.ui.BasePresenter;
import com.beltarex.albini.facebook.FacebookSignInUseCase;
import com.beltarex.albini.navigation.AuthRouter;
import com.beltarex.albini.session.GuestSessionHandler;
import com.beltarex.albini.session.UserStore;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.schedulers.Schedulers;

public class OnboardingPresenter extends BasePresenter {
    private final AuthRouter navigator;
    private final FacebookSignInUseCase loginRepository;
    private final GuestSessionHandler guestRepository;
    private final UserStore userRepository;

    /**
     * Package-private, so instances are built through OnboardingPresenter_Factory in this package.
     */
    OnboardingPresenter(final AuthRouter navigator,
                        final FacebookSignInUseCase loginRepository,
                        final GuestSessionHandler guestRepository,
                        final UserStore userRepository) {
        this.navigator = navigator;
        this.loginRepository = loginRepository;
        this.guestRepository = guestRepository;
        this.userRepository = userRepository;
    }

    void signInWithFacebook(String token, String id, String email, String firstname, String lastname) {
        // The use case receives whatever the fragment read from the Graph response, so email and
        // names may be null.
        final Completable signIn = loginRepository.signInWithFacebook(token, id, email, firstname, lastname)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        final DisposableCompletableObserver dis = new DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                timber.log.Timber.d("Login successful");
                navigator.goToMain();
            }

            @Override
            public void onError(Throwable e) {
                timber.log.Timber.e(e, "Facebook login error");
            }
        };
        // Subscribing starts the sign-in; the same observer is then registered with the base
        // presenter's addDisposable.
        signIn.subscribeWith(dis);
        addDisposable(dis);
    }

    public void openLogin() {
        navigator.goToLogin();
    }

    public void openRegister() {
        navigator.goToEmailSignup();
    }

    public void signInAsGuest() {
        // concatWith subscribes to fetchAuthUser only after saveGuestSession completes. If saving
        // fails, the fetch never runs and onError fires.
        final Completable signIn = guestRepository.saveGuestSession().concatWith(userRepository.fetchAuthUser())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        final DisposableCompletableObserver dis = new DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                timber.log.Timber.d("Guest signIn successful");
                navigator.goToMain();
            }

            @Override
            public void onError(Throwable e) {
                // On failure the user stays on this screen, and nothing but a log entry records
                // it.
                timber.log.Timber.e(e, "Error while signing in as guest");
            }
        };
        signIn.subscribeWith(dis);
        addDisposable(dis);
    }
}
