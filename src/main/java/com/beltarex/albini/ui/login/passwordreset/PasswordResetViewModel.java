/*
 * Handles the password reset form. requestPasswordReset validates the email and runs
 * authService.deleteItem with it off the main thread. On completion it calls the stored fragment's
 * showResetSuccess; on failure it publishes a generic error event. attach must run before that
 * completion, because the fragment reference is set only there. loading is raised while the
 * request runs and lowered in both outcomes.
 */
package com.beltarex.albini.ui.login.passwordreset;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.navigation.NavCommand;
import app.navigation.NavCommandsKt;
import app.ui.BaseFragment;
import app.ui.BasePresenter;
import app.ui.event.FragmentEvent;

import com.beltarex.albini.bindings.EmailValidator;
import com.beltarex.albini.login.PushRegistrationManager;
import com.beltarex.fabricbutler.R;

import io.reactivex.Observer;

public class PasswordResetViewModel extends BasePresenter {

    public final ObservableField<String> email = new ObservableField<>();
    public final ObservableField<String> emailError = new ObservableField<>();
    public final ObservableBoolean loading = new ObservableBoolean();
    private final Context context;
    private final PushRegistrationManager authService;
    /**
     * Set by attach; the cast throws ClassCastException if the view model is attached to any other
     * fragment type.
     */
    private PasswordResetFragment fragment;

    PasswordResetViewModel(Context context, PushRegistrationManager authService) {
        this.context = context;
        this.authService = authService;
    }

    @Override
    protected void attach(BaseFragment baseFragment, Observer<NavCommand> commands) {
        super.attach(baseFragment, commands);
        fragment = (PasswordResetFragment) baseFragment;
    }

    public void finish() {
        NavCommandsKt.emitBack(getNavigator());
    }

    public void requestPasswordReset() {
        // Clearing first drops any previous message. An invalid address sets a new one and returns
        // before loading is raised or a request starts.
        emailError.set(null);

        String address = email.get();
        if (!EmailValidator.isValidEmail(address)) {
            emailError.set(context.getString(R.string.invalid_email));
            return;
        }

        loading.set(true);
        // Results come back on the main thread because onComplete calls into the fragment's UI.
        io.reactivex.Completable completable = authService
                .deleteItem(address)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        io.reactivex.observers.DisposableCompletableObserver observer = new io.reactivex.observers.DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                loading.set(false);
                fragment.showResetSuccess();
            }

            @Override
            public void onError(Throwable e) {
                loading.set(false);
                timber.log.Timber.e(e);
                publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.net_error)));
            }
        };

        completable.subscribeWith(observer);
        addDisposable(observer);
    }

    /**
     * Called by the confirmation dialog in PasswordResetFragment, hence package-private; it emits
     * the same back command as finish.
     */
    void returnToLogin() {
        NavCommandsKt.emitBack(getNavigator());
    }
}
