/*
 * Holds the brand list for the brands screen and decides what a brand tap does. attachLegacy
 * fetches the brands off the main thread and fills authorized with each brand's paid state;
 * selectBrand then either navigates to that brand or pushes a message resource that dialogs()
 * delivers to the view.
 */
package com.beltarex.albini.ui.brand;

import android.content.Context;

import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableMap;

import app.ui.BaseFragment;
import app.ui.BasePresenter;
import app.ui.event.FragmentEvent;

import com.beltarex.albini.domain.product.Brand;
import com.beltarex.albini.domain.product.BrandEntry;
import com.beltarex.albini.domain.product.FabricRepository;
import com.beltarex.albini.navigation.MainRouter;
import com.beltarex.fabricbutler.R;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BrandViewModel extends BasePresenter {
    private final Context context;
    private final FabricRepository repository;
    private final MainRouter navigator;
    /**
     * Refilled in full by each successful fetch; bound views see every change because the map is
     * observable.
     */
    public final ObservableMap<Brand, Boolean> authorized = new ObservableArrayMap<>();
    /**
     * A publish relay replays nothing, so a view sees only messages pushed after it subscribes,
     * and the relay never ends with an error.
     */
    private final com.jakewharton.rxrelay2.Relay<Integer> messages = com.jakewharton.rxrelay2.PublishRelay.create();

    BrandViewModel(FabricRepository repo, MainRouter navigator, Context context) {
        this.repository = repo;
        this.navigator = navigator;
        this.context = context;
    }

    @Override
    protected void attachLegacy(BaseFragment view) {
        Single<List<BrandEntry>> observable = repository.fetchBrands()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        DisposableSingleObserver<List<BrandEntry>> observer = new DisposableSingleObserver<List<BrandEntry>>() {
            @Override
            public void onSuccess(List<BrandEntry> value) {
                // Clearing first drops brands that are missing from the new result.
                authorized.clear();
                for (BrandEntry e: value) {
                    authorized.put(e.brand, e.isPaid());
                }
            }

            @Override
            public void onError(Throwable e) {
                timber.log.Timber.e(e);
                // The failure reaches the view as an event with a generic message, and authorized
                // keeps whatever it held.
                publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.error_get_data)));
            }
        };
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

    public Observable<Integer> dialogs() {
        return messages;
    }

    /**
     * Reads the paid state stored by attachLegacy, so the brand is expected to be a key in
     * authorized.
     */
    private boolean isNotAuthorized(Brand brand) {
        return !authorized.get(brand);
    }

    private void showNotAuthorized() {
        messages.accept(R.string.brand_not_authorized);
    }

    public void selectBrand(Brand brand) {
        if (isNotAuthorized(brand)) {
            showNotAuthorized();
        } else {
            navigator.goToFabricDetailItem(brand);
        }
    }

}
