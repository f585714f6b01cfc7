/*
 * Backs the packaging options screen. When attached, it loads the user's packaging options off the
 * main thread into the observable items list. selectPackaging stores a chosen code in the
 * preferences' title and, once that save completes, marks the matching entry as selected. Each
 * request raises the loading flag at its start and lowers it in both the success and the failure
 * callback. Failures are logged and published as error events with a localized message, and both
 * observers are registered with the base presenter's disposables.
 */
package com.beltarex.albini.ui.profile.handler;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import app.ui.BaseFragment;
import app.ui.BasePresenter;
import app.ui.event.FragmentEvent;

import com.beltarex.albini.config.FormItem;
import com.beltarex.albini.config.PackagingOption;
import com.beltarex.albini.config.UserRepository;
import com.beltarex.fabricbutler.R;

import io.reactivex.functions.Function;
import io.reactivex.Single;

import java.util.List;

public class PackagingViewModel extends BasePresenter {

    /**
     * Set true when a request starts and false in both observer callbacks, so the bound layout can
     * show progress.
     */
    public final ObservableBoolean loading = new ObservableBoolean();
    /**
     * Replaced as a whole on each successful load; selectPackaging only flips the selected flag of
     * entries already present.
     */
    public final ObservableList<PackagingOption> items = new ObservableArrayList<>();

    private final Context context;
    private final UserRepository repository;

    PackagingViewModel(UserRepository repository, Context context) {
        this.repository = repository;
        this.context = context;
    }

    @Override
    protected void attachLegacy(BaseFragment fragment) {
        loading.set(true);
        // Loading runs on the io scheduler and its result is observed on the main thread, where
        // the bound list is updated.
        Single<List<PackagingOption>> single = repository.loadPackagingOptionsForUser()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        io.reactivex.observers.DisposableSingleObserver<List<PackagingOption>> observer = new io.reactivex.observers.DisposableSingleObserver<List<PackagingOption>>() {
            @Override
            public void onSuccess(List<PackagingOption> cutOptions) {
                // Clear then add, so a repeated attach replaces the options instead of duplicating
                // them.
                items.clear();
                items.addAll(cutOptions);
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
        // Registering the observer lets the base presenter dispose this subscription with the rest
        // of its work.
        addDisposable((io.reactivex.disposables.Disposable) observer);
    }

    /**
     * Persists the code first and changes the list only in onComplete, so a failed save keeps the
     * previous selection shown.
     */
    public void selectPackaging(final String code) {
        loading.set(true);
        io.reactivex.Completable completable = repository.loadPreferences()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMapCompletable(new Function<FormItem, io.reactivex.CompletableSource>() {
                    @Override
                    public io.reactivex.CompletableSource apply(FormItem formItem) throws Exception {
                        // The packaging code goes into the FormItem's title; the result of
                        // updatePreferences decides which observer callback runs.
                        formItem.setTitle(code);
                        return repository.updatePreferences(formItem);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        io.reactivex.observers.DisposableCompletableObserver observer = new io.reactivex.observers.DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                // Mark only the chosen option as selected
                for (int i = 0; i < items.size(); i++) {
                    PackagingOption option = items.get(i);
                    option.selected = option.code.equals(code);
                    // Writing the element back makes the observable list notify listeners about
                    // that index, so bound rows redraw. For example, with codes P, Q and code Q,
                    // the flags become false, true.
                    items.set(i, option);
                }
                loading.set(false);
            }

            @Override
            public void onError(Throwable throwable) {
                loading.set(false);
                timber.log.Timber.e(throwable);
                // Uses the send-data message because this failure comes from saving, not loading.
                publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.error_send_data)));
            }
        };
        completable.subscribeWith(observer);
        addDisposable((io.reactivex.disposables.Disposable) observer);
    }

}
