/*
 * Loads the user's shipping addresses when attached and exposes them with a loading flag for a
 * bound list screen. The repository call runs on the io scheduler, and results are delivered on
 * the main thread, where the observable fields are updated. On failure it lowers the flag, logs
 * the error and publishes an error event with a localized message. The subscription is registered
 * with the base presenter's disposables.
 */
package com.beltarex.albini.ui.profile.handler;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import app.ui.BaseFragment;
import app.ui.BasePresenter;
import app.ui.event.FragmentEvent;

import com.beltarex.albini.config.User;
import com.beltarex.albini.config.UserRepository;
import com.beltarex.fabricbutler.R;

import io.reactivex.Single;

import java.util.List;

public class DestinationsViewModel extends BasePresenter {

    public final ObservableBoolean loading = new ObservableBoolean();
    /**
     * Holds the last successfully loaded addresses; it is emptied only when a new result arrives.
     */
    public final ObservableList<User.Address> items = new ObservableArrayList<>();

    private final Context context;
    private final UserRepository repository;

    DestinationsViewModel(UserRepository repository, Context context) {
        this.repository = repository;
        this.context = context;
    }

    @Override
    protected void attachLegacy(BaseFragment fragment) {
        loading.set(true);
        Single<List<User.Address>> single = repository.loadShippingAddresses()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        io.reactivex.observers.DisposableSingleObserver<List<User.Address>> observer = new io.reactivex.observers.DisposableSingleObserver<List<User.Address>>() {
            @Override
            public void onSuccess(List<User.Address> options) {
                // Clear then add, so attaching again replaces the list rather than duplicating
                // entries; an empty result leaves it empty.
                items.clear();
                items.addAll(options);
                loading.set(false);
            }

            @Override
            public void onError(Throwable throwable) {
                loading.set(false);
                timber.log.Timber.e(throwable);
                publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.error_get_data)));
            }
        };
        single.subscribeWith(observer);
        // Registering the observer lets the base presenter dispose this subscription together with
        // its other work.
        addDisposable((io.reactivex.disposables.Disposable) observer);
    }

}
