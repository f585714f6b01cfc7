/*
 * Drives the wishlist screen: it loads the wishlist, shows its rows followed by the summary, and
 * removes rows or accessories after the user confirms. items is the bound list. When it is
 * non-empty it holds row items and ends with the WishlistSummary, and each load or removal keeps
 * that order. Removal goes through the fragment's dialogs and back into removeAccessory or
 * removeRow, which call the service and then swap in the summary it returns. Failures become ERROR
 * events published to the fragment.
 */
package com.beltarex.albini.ui.wishlist;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.ui.carousel.ItemAdapter.ViewTypeProvider;
import app.ui.BaseFragment;
import app.ui.BasePresenter;
import app.ui.event.FragmentEvent;

import com.beltarex.albini.config.User;
import com.beltarex.albini.wishlist.WishlistService;
import com.beltarex.albini.wishlist.WishlistSummary;
import com.beltarex.albini.wishlist.WishlistSummary.WishlistRowItem;
import com.beltarex.albini.wishlist.WishlistSummary.WishlistRowItem.WishlistAccessoryItem;
import com.beltarex.albini.navigation.WishlistRouter;
import com.beltarex.albini.session.UserStore;
import com.beltarex.fabricbutler.R;

import io.reactivex.Single;

import retrofit2.HttpException;

public class WishlistViewModel extends BasePresenter {

    private final WishlistService repository;
    private final WishlistRouter navigator;
    private final Context context;
    private WishlistFragment fragment;

    public ObservableList<ViewTypeProvider> items = new ObservableArrayList<>();

    public final ObservableBoolean loading = new ObservableBoolean();
    /**
     * Holds the user type read from UserStore; it is set only in the constructor.
     */
    public final ObservableField<User.UserType> wishlist = new ObservableField<>();

    WishlistViewModel(
            WishlistService repository,
            WishlistRouter navigator,
            Context context,
            UserStore store) {
        super();
        this.repository = repository;
        this.navigator = navigator;
        this.context = context;
        this.wishlist.set(store.getUserType());
    }

    @Override
    protected void attachLegacy(BaseFragment fragment) {
        super.attachLegacy(fragment);
        // The cast requires the attached fragment to be a WishlistFragment; that reference is
        // later used to show the removal dialogs.
        this.fragment = (WishlistFragment)fragment;

        loading.set(true);
        addDisposable(
                repository.loadWishlist()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.functions.Consumer<WishlistSummary>() {
                        @Override
                        public void accept(WishlistSummary wishlistSummary) throws Exception {
                            // The loaded summary replaces the whole list: e.g. three rows give
                            // four items with the summary at index 3, while no rows give an empty
                            // list with no summary.
                            items.clear();
                            items.addAll(wishlistSummary.rows);
                            if(!items.isEmpty()) {
                                items.add(wishlistSummary);
                            }
                            loading.set(false);
                        }
                    }, (Throwable error) -> {
                        // Every error but an HTTP 404 publishes an error event. A 404 just stops
                        // loading and leaves the list as it was.
                        if(!(error instanceof HttpException) || ((HttpException)error).code() != 404) {
                            timber.log.Timber.e(error, "Error fetching wishlist.");
                            publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.error_get_data)));
                        }
                        loading.set(false);
                    }));

    }

    public void confirmRemoveAccessory(final WishlistAccessoryItem accessoryItem) {
        // we search for the row containing this accessory
        WishlistRowItem rowItem = null;
        // The scan stops at the first row whose accessories contain the item by equals; if none
        // does, rowItem is still null when the dialog is shown.
        for(ViewTypeProvider item: items) {
            if (item instanceof WishlistRowItem && ((WishlistRowItem)item).accessories.contains(accessoryItem)) {
                rowItem = (WishlistRowItem)item;
                break;
            }
        }

        fragment.showRemoveAccessoryDialog(rowItem, accessoryItem);
    }

    public void confirmRemoveRow(final WishlistRowItem item) {
        fragment.showRemoveRowDialog(item);
    }

    void removeAccessory(final WishlistRowItem rowItem, final WishlistAccessoryItem accessoryItem) {
        // registry is raised while the delete runs and cleared on success and on failure alike.
        accessoryItem.registry.set(true);
        Single<WishlistSummary> single = repository.deleteAccessory(rowItem.rowId, accessoryItem.code)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        io.reactivex.observers.DisposableSingleObserver<WishlistSummary> observer = new io.reactivex.observers.DisposableSingleObserver<WishlistSummary>() {
            @Override
            public void onSuccess(WishlistSummary wishlistSummary) {
                accessoryItem.registry.set(false);
                // The accessory is removed from its row locally, then the summary returned by the
                // service replaces the old one at the end of the list.
                rowItem.accessories.remove(accessoryItem);
                replaceLastItem(wishlistSummary);
            }

            @Override
            public void onError(Throwable e) {
                accessoryItem.registry.set(false);
                timber.log.Timber.e(e);
                publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.net_error)));
            }
        };
        single.subscribeWith(observer);
        addDisposable(observer);
    }

    void removeRow(final WishlistRowItem item) {
        item.registry.set(true);
        // doOnSuccess runs before the switch to the main thread, so the size refresh starts as
        // soon as the delete succeeds. onErrorComplete turns a failed refresh into completion, and
        // this subscription is not added to the disposables.
        Single<WishlistSummary> single = repository.deleteRow(item.rowId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSuccess(new io.reactivex.functions.Consumer<WishlistSummary>() {
                    @Override
                    public void accept(WishlistSummary wishlistSummary) throws Exception {
                        repository.refreshSize().onErrorComplete().subscribe();
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        io.reactivex.observers.DisposableSingleObserver<WishlistSummary> observer = new io.reactivex.observers.DisposableSingleObserver<WishlistSummary>() {
            @Override
            public void onSuccess(WishlistSummary wishlistSummary) {
                // Only the failure path resets registry; on success the row leaves the list, e.g.
                // removing the only row turns [row, summary] into [summary], which replaceLastItem
                // then empties.
                items.remove(item);
                replaceLastItem(wishlistSummary);
            }

            @Override
            public void onError(Throwable e) {
                item.registry.set(false);
                timber.log.Timber.e(e);
                publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.net_error)));
            }
        };
        single.subscribeWith(observer);
        addDisposable(observer);
    }

    // The WishlistSummary is kept as the last list item;
    // it is removed and added again so that its view gets refreshed
    private void replaceLastItem(WishlistSummary wishlistSummary) {
        // Must run only with a non-empty list ending in the summary, or remove(-1) throws; e.g.
        // [rowA, rowB, summary] becomes [rowA, rowB, newSummary], while [summary] becomes empty.
        items.remove(items.size() - 1);
        if(!items.isEmpty()) {
            items.add(wishlistSummary);
        }
    }

    /**
     * Moves on to the wishlist items screen; no state is sent with it.
     */
    public void checkout() {
        navigator.goToWishlistItems();
    }
}
