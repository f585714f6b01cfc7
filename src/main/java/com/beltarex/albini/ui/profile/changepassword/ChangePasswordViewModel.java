/*
 * Holds the two-way bound password fields and their error texts, checks them on submit, and sends
 * the new password through the auth service off the main thread. On success the router goes back;
 * on failure an error event is published and the error is logged. The loading flag is true only
 * while the request runs.
 */
package com.beltarex.albini.ui.profile.changepassword;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.beltarex.albini.bindings.EmailValidator;
import com.beltarex.albini.auth.AuthService;
import com.beltarex.albini.navigation.ProfileRouter;
import com.beltarex.fabricbutler.R;

import app.ui.BasePresenter;
import app.ui.event.FragmentEvent;

import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public class ChangePasswordViewModel extends BasePresenter {
  public final ObservableField<String> newPassword = new ObservableField<>();
  public final ObservableField<String> confirmPassword = new ObservableField<>();
  public final ObservableField<String> newPasswordError = new ObservableField<>();
  public final ObservableField<String> confirmPasswordError = new ObservableField<>();
  public final ObservableBoolean loading = new ObservableBoolean();

  private final ProfileRouter navigator;
  private final AuthService repository;
  private final Context context;

  ChangePasswordViewModel(ProfileRouter navigator, AuthService repository, Context context) {
    this.navigator = navigator;
    this.repository = repository;
    this.context = context;
  }

  /**
   * The checks run in order and stop at the first failure, so a rejected password never also
   * reports a mismatch; for example, an accepted password with a different confirmation puts the
   * same mismatch text on both fields and nothing is sent.
   */
  public void submitPassword() {
    // Reset errors.
    newPasswordError.set(null);
    confirmPasswordError.set(null);

    // Store values at the time of the submit.
    String password = newPassword.get();
    String confirm = confirmPassword.get();

    if (!EmailValidator.isValid(password)) {
      newPasswordError.set(context.getString(R.string.invalid_password));
      return;
    }

    if (!password.equals(confirm)) {
      newPasswordError.set(context.getString(R.string.invalid_password_confirm));
      confirmPasswordError.set(context.getString(R.string.invalid_password_confirm));
      return;
    }

    // Raised before subscribing so the flag is already up when the request starts; both the error
    // and the completion paths lower it again.
    loading.set(true);

    Completable completable =
        repository.changePassword(password)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());

    DisposableCompletableObserver observer = new DisposableCompletableObserver() {
      @Override
      public void onError(Throwable e) {
        loading.set(false);

        publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR,
            context.getString(R.string.error_send_data)));
        Timber.e(e);
      }

      @Override
      public void onComplete() {
        loading.set(false);
        navigator.onBackPressed();
      }
    };

    completable.subscribeWith(observer);
    // Kept with addDisposable so the running request is tracked with the presenter's other
    // disposables.
    addDisposable(observer);
  }
}
