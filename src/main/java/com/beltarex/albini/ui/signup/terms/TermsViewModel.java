/*
 * Backs the terms step and sends the gathered SignupData to SignInInteractor.signIn. submit
 * records the newsletter choice, shows loading, runs the call on the io scheduler and handles its
 * result on the main thread: a user with a tailorSeller triggers connectedSubject, which
 * TermsFragment turns into a dialog, while any other user goes straight to the splash screen.
 * Failures clear loading and publish an error event whose text depends on the HTTP status.
 */
package com.beltarex.albini.ui.signup.terms;

import android.content.Context;

import androidx.databinding.ObservableBoolean;

import com.beltarex.albini.config.User;
import com.beltarex.albini.interactor.SignInInteractor;
import com.beltarex.albini.interactor.SignupData;
import com.beltarex.albini.navigation.SignupRouter;
import com.beltarex.fabricbutler.R;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import timber.log.Timber;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

import app.ui.BasePresenter;
import app.ui.event.FragmentEvent;

public class TermsViewModel extends BasePresenter {

    public final ObservableBoolean loading = new ObservableBoolean();
    /**
     * The newsletter opt-in, bound as a boolean and copied into signupData.newsletter on submit.
     */
    public final ObservableBoolean name = new ObservableBoolean();
    public final ObservableBoolean accepted = new ObservableBoolean();

    /**
     * A PublishRelay never terminates and keeps no value, so anything emitted while no fragment is
     * subscribed is lost; it is package-private so TermsFragment in this package can subscribe.
     */
    final Relay<Boolean> connectedSubject = PublishRelay.create();

    private SignupData signupData;
    private final Context context;
    private final SignInInteractor repository;
    private final SignupRouter navigator;

    TermsViewModel(Context context, SignInInteractor repository, SignupRouter navigator){
        this.context = context;
        this.repository = repository;
        this.navigator = navigator;
    }

    void goHome(){
        navigator.goToSplash();
    }

    public void goBack(){
        navigator.onBackPressed();
    }

    /**
     * setSignupData has to have been called first, since both the newsletter copy and the sign-in
     * call use signupData.
     */
    public void submit(){
        loading.set(true);
        signupData.newsletter = name.get();

        Single<User> observable =
                repository.signIn(signupData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

        DisposableSingleObserver<User> observer = new DisposableSingleObserver<User>() {
            @Override
            public void onSuccess(User user) {
                loading.set(false);
                // A non-null tailorSeller routes through the fragment's dialog, whose OK button
                // calls goHome later; otherwise goHome runs at once.
                if(user.tailorSeller != null) {
                    connectedSubject.accept(true);
                } else {
                    goHome();
                }
                Timber.d("Signup complete");
            }


            @Override
            public void onError(Throwable e) {
                loading.set(false);
                Timber.e(e);

                // An HttpException with code 409 reports an existing account. Any other error
                // reports a network error.
                if (e instanceof HttpException) {
                    HttpException httpException = (HttpException) e;
                    // 409 signals that the account already exists
                    if (httpException.code() != 409) {
                        publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.net_error)));
                    } else {
                        publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.user_already_exists)));
                    }
                } else {
                    publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.net_error)));
                }
            }
        };

        // The observer is handed to addDisposable after subscribing, so the base presenter holds
        // the pending call alongside its other subscriptions.
        observable.subscribe(observer);
        addDisposable(observer);
    }

    /**
     * The URL comes from a string resource, and opening it is left to the router.
     */
    public void openPrivacyPolicy(){
        navigator.openUrl(context.getString(R.string.privacy_url));
    }

    void setSignupData(SignupData bundle) {
        this.signupData = bundle;
    }
}
