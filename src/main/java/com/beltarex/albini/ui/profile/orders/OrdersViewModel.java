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
import core.common.base.app.ui.event.FragmentEvent;

import e.a.h0.e_2;
import e.a.w;

import java.util.List;

/**
 * Holds the accumulated order list and a loading flag. Each page is appended to orders as it
 * arrives.
 */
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
        // Cleared before the first page so that attaching again does not append onto the previous
        // list.
        orders.clear();
        loadNextPage();
    }

    void loadNextPage() {

        k.a.a_2.a("Loading next page");

        // When no pages remain, no request is made and loading is left as it is.
        if (!pager.hasMorePages()) return;

        loading.set(true);

        w<List<OrderRecord>> single = pager.loadNextPage()
                .u(e.a.j0.a_2.b())
                .r(e.a.b0.b.a_2.a());


        e_2<List<OrderRecord>> observer = new e_2<List<OrderRecord>>() {

            @Override
            public void onSuccess(List<OrderRecord> items) {
                orders.addAll(items);
                // loading is cleared on both success and error, so it never stays true after a
                // request ends.
                loading.set(false);
            }

            @Override
            public void onError(Throwable e) {
                loading.set(false);
                k.a.a_2.c(e);
                // The user sees the generic data-fetch message. The exception itself is only
                // logged.
                publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.error_get_data)));
            }
        };

        single.v(observer);

        addDisposable(observer);
    }

    public void loadPage(int type) {
        repository.goToProfileDetail(type);
    }
}
