/*
 * SplashActivity injects its collaborators, binds the layout to itself and runs the back-end check
 * on an IO thread, with the result delivered on the main thread. A true result calls route; false,
 * or any error, calls showOffline. route refreshes the user only when a session token exists, then
 * opens the main screen, and a failed refresh other than a 401 also ends in showOffline. The three
 * public flags are what the layout reads: progress starts shown and is cleared by both open and
 * showOffline. Every subscription is handed to addDisposable.
 */
package com.beltarex.albini.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import app.ui.BaseActivity;
import com.beltarex.albini.app.App;
import com.beltarex.albini.binding.SplashBinding;
import com.beltarex.albini.bindings.BackendStatusChecker;
import com.beltarex.albini.session.GuestSessionHandler;
import com.beltarex.albini.session.SessionStore;
import com.beltarex.albini.session.UserStore;
import com.beltarex.albini.ui.main.MainActivity;
import com.beltarex.albini.ui.onboarding.OnboardingActivity;
import com.beltarex.fabricbutler.R;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;
import timber.log.Timber;

/**
 * Launcher: asks the back end whether it is online, then opens the main screen when there is a
 * session (its user refreshed first) or a guest session, else the onboarding. An offline back end,
 * or one that can't be reached, leaves the offline message on screen; a rejected session is logged
 * out to the onboarding.
 */
public class SplashActivity extends BaseActivity {

    /**
     * Starts true so the progress shows while the status check runs; open and showOffline are the
     * only places that clear it.
     */
    public final ObservableBoolean showProgress = new ObservableBoolean(true);
    /**
     * Set only on the path to the onboarding, and nothing here resets it.
     */
    public final ObservableBoolean showLogin = new ObservableBoolean(false);
    public final ObservableBoolean showError = new ObservableBoolean(false);

    /**
     * Package-private so SplashActivityInjector can assign them; they are unset until the inject
     * call in onCreate.
     */
    UserStore authRepository;
    SessionStore userSession;
    GuestSessionHandler tailorSession;
    BackendStatusChecker stateManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the status check below, which reads stateManager.
        App.getComponent().inject(this);

        SplashBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        // Gives the layout this activity, so it can read the public flags.
        binding.setActivity(this);

        addDisposable(stateManager.isBackendOnline()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean online) {
                        if (online) {
                            route();
                        } else {
                            showOffline();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An unreachable back end is treated the same as one that reports itself
                        // offline.
                        Timber.e(e, "Backend status check failed");
                        showOffline();
                    }
                }));
    }

    private void route() {
        // Example: no token and no guest session goes straight to the onboarding; a guest session
        // without a token gets the completed Completable below and opens the main screen with no
        // network call.
        if (!userSession.hasSessionToken() && !tailorSession.isGuestSession()) {
            showLogin.set(true);
            open(OnboardingActivity.class);
            return;
        }
        // Only a real session has a user to refresh.
        Completable user = userSession.hasSessionToken() ? authRepository.fetchUser() : Completable.complete();
        addDisposable(user
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> open(MainActivity.class), e -> {
                    Timber.e(e, "Unable to refresh the user");
                    // A rejected session (401) is logged out, and the logout opens the onboarding.
                    if (!(e instanceof HttpException && ((HttpException) e).code() == 401)) {
                        // Any other failure, including ones that are not HTTP errors, leaves the
                        // splash on its offline message instead of opening a screen.
                        showOffline();
                    }
                }));
    }

    private void showOffline() {
        showProgress.set(false);
        showError.set(true);
    }

    private void open(Class<?> activity) {
        showProgress.set(false);
        // finish removes the splash, so Back from the opened screen doesn't return here.
        startActivity(new Intent(this, activity));
        finish();
    }
}
