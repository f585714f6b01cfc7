/*
 * Base for view models that show a paged fabric list. items is the bound list: the current fabrics
 * followed by a loading row and, once no further page exists, an optional callback row. A subclass
 * loads the first page with an observer from createSingleObserver, the observer stores the
 * next-page cursor, and fetch loads each following page through the loader. One of loadFirst,
 * loadWithRequest, loadWithCallback or configure must run before any load, since they set the item
 * type and the rows the observers append.
 */
package com.beltarex.albini.ui.base;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import app.ui.carousel.ItemAdapter;
import app.navigation.NavCommandsKt;
import app.ui.BasePresenter;
import app.ui.event.FragmentEvent;

import com.beltarex.albini.fabrics.FabricsLoader;
import com.beltarex.albini.domain.product.FabricItem;
import com.beltarex.albini.domain.product.FabricPage;
import com.beltarex.albini.domain.product.LoadingListItem;
import com.beltarex.albini.navigation.MainRouter;
import com.beltarex.albini.ui.fabrics.detail.FabricDetailActivity;
import com.beltarex.fabricbutler.R;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public abstract class ListViewModel <ITEMS extends FabricItem> extends BasePresenter {
    private final Context context;
    public final ObservableBoolean loading = new ObservableBoolean();
    public final ObservableBoolean loadingMore = new ObservableBoolean();
    public final ObservableBoolean empty = new ObservableBoolean();
    public final ObservableList<ItemAdapter.ViewTypeProvider> items = new ObservableArrayList<>();
    private LoadingListItem request;
    private ItemAdapter.ViewTypeProvider callback;
    /**
     * Cursor for the next page, copied from each result; null means no more pages, and it is also
     * null before the first result arrives.
     */
    protected String nextPage;
    protected final MainRouter navigator;
    protected final FabricsLoader service;
    protected Class<ITEMS> itemsType;

    protected ListViewModel(FabricsLoader service,  MainRouter navigator, Context context) {
        this.service = service;
        this.navigator = navigator;
        this.context = context;
    }

    public void loadFirst(Class<ITEMS> type) {
        this.configure(type, new LoadingListItem(), null);
    }

    public void loadWithRequest(Class<ITEMS> type, LoadingListItem req) {
        this.configure(type, req, null);
    }

    public void loadWithCallback(Class<ITEMS> type, ItemAdapter.ViewTypeProvider callback) {
        this.configure(type, new LoadingListItem(), callback);
    }

    public void configure(Class<ITEMS> type, LoadingListItem req, ItemAdapter.ViewTypeProvider callback) {
        this.itemsType = type;
        this.request = req;
        this.callback = callback;
    }

    public void fetch() {
        // Skips while a first load or another page load is running, and when there is no cursor,
        // so fetch never starts a second page request while one is pending.
        if (loading.get() || loadingMore.get() || nextPage == null) {
            return;
        }

        loadingMore.set(true);
        Single<FabricPage<ITEMS>> observable = service.loadFabrics(nextPage, itemsType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        ItemsSingleObserver observer = createSingleObserver();
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

    protected ItemsSingleObserver createSingleObserver() {
        return new ItemsSingleObserver(request, callback);
    }

    protected ItemsObserver createObserver() {
        return new ItemsObserver(request, callback);
    }

    /**
     * Uses the app router when one was injected; otherwise it emits an activity launch for the
     * fabric detail screen with code and color as string extras.
     */
    public void onFabricSelected(String code, String color) {
        if (navigator != null) {
            navigator.goToFabricDetailByCode(code, color);
        } else {
            Bundle arguments = new Bundle();
            arguments.putString("code", code);
            arguments.putString("color", color);
            NavCommandsKt.emitActivity(getNavigator(), FabricDetailActivity.class, arguments, null);
        }

    }

    /**
     * Stream observer that replaces the whole list on each emitted page instead of appending to
     * it.
     */
    public class ItemsObserver extends DisposableObserver<FabricPage<ITEMS>> {
        private ItemAdapter.ViewTypeProvider callback;
        private LoadingListItem request;

        public ItemsObserver(LoadingListItem request) {
            this.request = request;
        }

        public ItemsObserver(LoadingListItem request, ItemAdapter.ViewTypeProvider callback) {
            this(request);
            this.callback = callback;
        }

        @Override
        public void onNext(FabricPage<ITEMS> page) {
            // A null item list counts as empty here and adds nothing.
            empty.set(page.items == null || page.items.isEmpty());
            nextPage = page.nextPage;
            items.clear();
            if (page.items != null) {
                items.addAll(page.items);
            }
            // The loading row is appended even for an empty page, so items holds at least one row
            // from here on.
            items.add(request);

            if (items.size() > 0 && callback != null && nextPage == null) {
                ListViewModel.this.items.add(callback);
            }

            ListViewModel.this.loading.set(false);
            ListViewModel.this.loadingMore.set(false);
        }

        @Override
        public void onError(Throwable e) {
            ListViewModel.this.loading.set(false);
            ListViewModel.this.loadingMore.set(false);
            timber.log.Timber.e(e);
            publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.error_get_data)));
        }

        @Override
        public void onComplete() {
            timber.log.Timber.e("Fabrics Observable completed.");
        }
    }

    /**
     * Single-result observer used by fetch and the subclasses' loads; it adds to whatever items
     * already holds.
     */
    public class ItemsSingleObserver extends DisposableSingleObserver<FabricPage<ITEMS>> {
        private ItemAdapter.ViewTypeProvider callback;
        private LoadingListItem request;

        public ItemsSingleObserver() {
            super();
            request = new LoadingListItem();
        }

        public ItemsSingleObserver(LoadingListItem request) {
            super();
            this.request = request;
        }

        public ItemsSingleObserver(LoadingListItem request, ItemAdapter.ViewTypeProvider callback) {
            this(request);
            this.callback = callback;
        }

        @Override
        public void onSuccess(FabricPage<ITEMS> page) {
            empty.set(page.items.isEmpty());
            nextPage = page.nextPage;

            // An empty list means a first page: its fabrics and the loading row are added, but an
            // empty page adds nothing, not even the loading row. Otherwise new fabrics go before
            // the last row, so [f1, f2, L] with page [f3] becomes [f1, f2, f3, L].
            if (items.isEmpty()) {
                if (!page.items.isEmpty()) {
                    items.addAll(page.items);
                    items.add(request);
                }
            } else {
                // insert before the trailing loading item
                items.addAll(items.size() - 1, page.items);
            }

            // The callback row marks the end of the list and is added only when no next page
            // exists.
            if (items.size() > 0 && callback != null && nextPage == null) {
                ListViewModel.this.items.add(callback);
            }

            ListViewModel.this.loading.set(false);
            ListViewModel.this.loadingMore.set(false);
        }

        /**
         * Clearing both flags lets fetch run again later; the failure reaches the view as an event
         * with a generic message.
         */
        @Override
        public void onError(Throwable e) {
            ListViewModel.this.loading.set(false);
            ListViewModel.this.loadingMore.set(false);
            timber.log.Timber.e(e);
            publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.error_get_data)));
        }

    }
}
