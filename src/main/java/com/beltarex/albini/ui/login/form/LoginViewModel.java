/*
 * Runs the login form. login() validates username and password, calls authService.loadItems off
 * the main thread, and then acts on the number of accounts returned: it selects the one account,
 * pushes several to the accounts relay for LoginFragment's picker, or publishes an error event
 * when there are none. selectAccount calls setPrimaryItem and on completion starts SplashActivity
 * in a cleared task. The observable fields are the state shared with the bound layout. loading is
 * raised once validation passes and lowered on each outcome, except that a multi-account result
 * keeps it raised until selectAccount runs.
 */
package com.beltarex.albini.ui.login.form;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.navigation.NavCommandsKt;
import app.ui.BasePresenter;
import app.ui.event.FragmentEvent;

import com.jakewharton.rxrelay2.Relay;

import com.beltarex.albini.bindings.EmailValidator;
import com.beltarex.albini.auth.Account;
import com.beltarex.albini.login.PushRegistrationManager;
import com.beltarex.albini.session.SessionStore;
import com.beltarex.albini.session.UserStore;
import com.beltarex.albini.ui.login.passwordreset.PasswordResetFragment;
import com.beltarex.albini.ui.signup.SignupActivity;
import com.beltarex.albini.ui.splash.SplashActivity;
import com.beltarex.fabricbutler.R;

import io.reactivex.Single;

import java.util.List;

import retrofit2.HttpException;

public class LoginViewModel extends BasePresenter {

    /**
     * Form state: login() reads username and password, clears both error fields at its start, and
     * sets at most one of them when validation fails.
     */
    public final ObservableField<String> username = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();
    public final ObservableBoolean loading = new ObservableBoolean();
    public final ObservableField<String> usernameError = new ObservableField<>();
    public final ObservableField<String> passwordError = new ObservableField<>();
    /**
     * Receives every login result with more than one account. LoginFragment shows it as a
     * picker.
     */
    final Relay<List<Account>> accounts = com.jakewharton.rxrelay2.PublishRelay.create();
    /**
     * Used here to resolve string resources for error messages and events.
     */
    private final Context context;
    private final PushRegistrationManager authService;

    LoginViewModel(PushRegistrationManager authService,
                   SessionStore sessionStore,
                   UserStore userStore,
                   Context context) {
        this.authService = authService;
        this.context = context;
    }

    public void finish() {
        NavCommandsKt.emitBack(getNavigator());
    }

    public void login() {
        usernameError.set(null);
        passwordError.set(null);

        // Validation stops at the first failing field, so no request is made and only one message
        // shows: with a bad username and a bad password, only usernameError is set.
        if (!EmailValidator.isValid(username.get())) {
            usernameError.set(context.getString(R.string.invalid_username));
            return;
        }

        if (!EmailValidator.isValid(password.get())) {
            passwordError.set(context.getString(R.string.login_invalid_password));
            return;
        }

        // Raised only after both checks pass, so a rejected form never enters the loading state.
        loading.set(true);

        // The request runs on the io scheduler and its callbacks run on the main thread, where
        // they set fields, navigate and publish events.
        Single<List<Account>> single = authService
                .loadItems(username.get(), password.get())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        io.reactivex.observers.DisposableSingleObserver<List<Account>> observer = new io.reactivex.observers.DisposableSingleObserver<List<Account>>() {
            @Override
            public void onSuccess(List<Account> accounts) {
                timber.log.Timber.d("Login successful");
                // Exactly one account is selected without asking. Several go to the picker and
                // none is reported as an error.
                if (accounts.size() == 1) {
                    selectAccount(accounts.get(0));
                } else if (accounts.isEmpty()) {
                    loading.set(false);
                    publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.net_error)));
                } else {
                    // loading stays true here; it is lowered when the picker in LoginFragment
                    // calls selectAccount.
                    LoginViewModel.this.accounts.accept(accounts);
                }
            }

            @Override
            public void onError(Throwable e) {
                loading.set(false);
                // A 401 response maps to the invalid-credentials message; any other status or
                // non-HTTP failure is logged and shown as the generic network error.
                if (e instanceof HttpException && ((HttpException) e).code() == 401) {
                    publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.login_invalid_parameters)));
                } else {
                    timber.log.Timber.e(e, "Login generic error");
                    publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.net_error)));
                }
            }
        };

        single.subscribeWith(observer);
        // The running subscription goes to addDisposable along with the presenter's other
        // subscriptions.
        addDisposable(observer);
    }

    public void openPasswordReset() {
        NavCommandsKt.emitFragment(getNavigator(), PasswordResetFragment.class, null, true);
    }

    public void openSignup() {
        Bundle bundle = new Bundle();
        // SignupActivity receives type "email_pwd" in its extras.
        bundle.putString("type", "email_pwd");
        NavCommandsKt.emitActivity(getNavigator(), SignupActivity.class, bundle, null);
    }

    /**
     * Called directly when login returns exactly one account, and from LoginFragment's picker
     * otherwise. loading is cleared before setPrimaryItem starts, so no loading state shows during
     * that call. On failure the user stays on this screen and gets an error event.
     */
    void selectAccount(Account account) {
        loading.set(false);
        io.reactivex.Completable completable = authService.setPrimaryItem(account)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        io.reactivex.observers.DisposableCompletableObserver observer = new io.reactivex.observers.DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                // The two flags start SplashActivity in a new task and clear the existing one, so
                // back does not return to the login screen.
                NavCommandsKt.emitActivity(getNavigator(), SplashActivity.class, null, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }

            @Override
            public void onError(Throwable e) {
                timber.log.Timber.e(e);
                publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.net_error)));
            }
        };

        completable.subscribeWith(observer);
        addDisposable(observer);
    }
}
