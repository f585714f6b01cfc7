/*
 * Loads the current user when the presenter starts, exposing the ambassador status and keeping the
 * bespoke profile URL for later. openAmbassador then opens that URL in a custom tab, with a Basic
 * authorization value built from the session token. A failed load lowers loading and publishes a
 * network error event.
 */
package com.beltarex.albini.ui.profile.status;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.beltarex.albini.config.User;
import com.beltarex.albini.config.UserRepository;
import com.beltarex.albini.navigation.MainRouter;
import com.beltarex.albini.session.SessionStore;
import com.beltarex.fabricbutler.R;

import app.ui.BasePresenter;
import app.ui.event.FragmentEvent;

import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public class StatusViewModel extends BasePresenter {
  public final ObservableBoolean loading = new ObservableBoolean();
  public final ObservableField<User.AmbassadorStatus> status = new ObservableField<>();

  private final MainRouter router;
  private final SessionStore session;
  private final UserRepository repository;
  private final Context context;

  /**
   * Stays null until a load returns a URL; openAmbassador does nothing while it is null.
   */
  private String ambassadorUrl = null;

  StatusViewModel(MainRouter router, SessionStore session, UserRepository repository,
                  Context context) {
    this.router = router;
    this.session = session;
    this.repository = repository;
    this.context = context;
  }

  @Override
  protected void onStarted() {
    loading.set(true);

    repository.loadUser()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new DisposableSingleObserver<User>() {
                     @Override
                     public void onSuccess(User user) {
                       // A null URL in a later load keeps the earlier URL rather than clearing it.
                       if (user.bespokeProfileUrl != null) {
                         ambassadorUrl = user.bespokeProfileUrl;
                       }

                       status.set(user.ambassadorStatus);
                       loading.set(false);
                     }

                     @Override
                     public void onError(Throwable e) {
                       loading.set(false);

                       Timber.e(e);
                       publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR,
                           context.getString(R.string.net_error)));
                     }
                   }
        );
  }

  public void openAmbassador() {
    // Logs instead of opening when no URL has loaded yet, for example before the load in onStarted
    // succeeds.
    if (ambassadorUrl == null) {
      Timber.e("onClickInfo -> ambassadorUrl is null");
      return;
    }

    // With session token t1 the value is "Basic t1"; the token is used as stored, with no encoding
    // applied here.
    String token = String.format("Basic %s", session.getSessionToken());
    router.openInCustomTab(token, ambassadorUrl);
  }
}
