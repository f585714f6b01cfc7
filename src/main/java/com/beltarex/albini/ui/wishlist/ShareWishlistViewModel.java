/*
 * Backs the share screen: the view binds to loading and note, and share sends the note for the
 * current tailor id. The share request runs on the io scheduler, the wishlist size is then
 * refreshed, and the outcome arrives on the main thread. loading stays true until either outcome.
 * Success navigates to the wishlist home, while failure logs and publishes an ERROR event with the
 * net_error text. setTailorId must be called before share, as ShareWishlistFragment does when it
 * builds its view.
 */
package com.beltarex.albini.ui.wishlist;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.ui.BasePresenter;
import app.ui.event.FragmentEvent;

import com.beltarex.albini.wishlist.WishlistService;
import com.beltarex.albini.navigation.WishlistRouter;
import com.beltarex.fabricbutler.R;

public class ShareWishlistViewModel extends BasePresenter {

    public final ObservableBoolean loading = new ObservableBoolean();
    public final ObservableField<String> note = new ObservableField<>();
    private final WishlistRouter navigator;
    private final WishlistService repository;
    private final Context context;

    private String tailorId;

    ShareWishlistViewModel(
            WishlistRouter navigator,
            WishlistService repository,
            Context context) {
        super();
        this.navigator = navigator;
        this.repository = repository;
        this.context = context;
    }

    public void share() {
        loading.set(true);
        // andThen starts refreshSize only after the share completes, so a failed share skips the
        // refresh and goes straight to onError.
        io.reactivex.Completable completable = repository.shareWishlist(tailorId, note.get()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).andThen(repository.refreshSize())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        io.reactivex.observers.DisposableCompletableObserver observer = new io.reactivex.observers.DisposableCompletableObserver() {

            @Override
            public void onComplete() {
                loading.set(false);
                navigator.goToWishlistHome();
            }

            @Override
            public void onError(Throwable e) {
                loading.set(false);
                timber.log.Timber.e(e, "Error while sharing wishlist");
                publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.net_error)));
            }
        };
        completable.subscribeWith(observer);
        addDisposable(observer);
    }

    public void setTailorId(String s) {
        this.tailorId = s;
    }
}
