/*
 * Holds the list of orders and fills it page by page from a PagedLoader. Attaching clears the list
 * and requests the first page, and the fragment's scroll listener calls loadNextPage for each
 * later page. The loading flag stays true from the start of a request until it succeeds or fails,
 * and the fragment watches it to pause scroll-triggered loading. Results are appended on the main
 * thread, and a failure publishes an error event using the stored context.
 */
package com.beltarex.albini.ui.profile.orders;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.beltarex.albini.orders.OrderRecord;
import com.beltarex.albini.navigation.ProfileRouter;
import com.beltarex.albini.paging.PagedLoader;
import com.beltarex.fabricbutler.R;

import app.ui.BaseFragment;
import app.ui.BasePresenter;
import app.ui.event.FragmentEvent;

import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.Single;

import java.util.List;

public class OrdersViewModel extends BasePresenter {


    public final ObservableList<OrderRecord> orders = new ObservableArrayList<>();
    public final ObservableBoolean loading = new ObservableBoolean();

    private final ProfileRouter repository;
    private final PagedLoader pager;
    private final Context context;


    OrdersViewModel(ProfileRouter repository, PagedLoader pager, Context context) {
        this.repository = repository;
        this.pager = pager;
        this.context = context;
    }


    @Override
    protected void attachLegacy(BaseFragment fragment) {
        // Cleared before the first request, so the list holds only the pages loaded after this
        // attach.
        orders.clear();
        loadNextPage();
    }

    void loadNextPage() {

        timber.log.Timber.d("Loading next page");

        // When the loader has no pages left, the method returns before setting loading, so the
        // flag stays false and nothing is requested.
        if (!pager.hasMorePages()) return;

        loading.set(true);

        Single<List<OrderRecord>> single = pager.loadNextPage()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());


        DisposableSingleObserver<List<OrderRecord>> observer = new DisposableSingleObserver<List<OrderRecord>>() {

            @Override
            public void onSuccess(List<OrderRecord> items) {
                // Items are appended, not replaced, so each page extends the pages already shown.
                orders.addAll(items);
                loading.set(false);
            }

            @Override
            public void onError(Throwable e) {
                loading.set(false);
                timber.log.Timber.e(e);
                publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.error_get_data)));
            }
        };

        single.subscribeWith(observer);

        // Registered with the presenter so this request is disposed along with the presenter's
        // other subscriptions.
        addDisposable(observer);
    }

    /**
     * Only forwards the given type to the router's goToProfileDetail; the loaded orders are not
     * read here.
     */
    public void loadPage(int type) {
        repository.goToProfileDetail(type);
    }
}
