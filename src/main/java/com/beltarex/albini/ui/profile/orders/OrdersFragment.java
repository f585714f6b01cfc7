/*
 * Shows the user's orders as a paged list bound to an OrdersViewModel taken from the app
 * component. The fragment watches the view model's loading flag. While a page is being fetched it
 * detaches its endless-scroll listener from the recycler view, and when loading ends it reattaches
 * it, so that scrolling on asks the view model for the next page. The flag callback is added in
 * onCreateView and removed in onDestroyView, which ties it to the lifetime of the view and its
 * binding.
 */
package com.beltarex.albini.ui.profile.orders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;

import com.beltarex.albini.app.App;
import com.beltarex.albini.binding.OrdersBinding;
import com.beltarex.albini.ui.utils.EndlessScrollListener;
import com.beltarex.fabricbutler.R;

import app.ui.BaseFragmentWithPresenter;

public class OrdersFragment extends BaseFragmentWithPresenter<OrdersViewModel> {


    /**
     * Kept as a field because the loading callback reaches the recycler view through it after
     * onCreateView has returned.
     */
    private OrdersBinding binding;


    public static OrdersFragment newInstance() {
        return new OrdersFragment();
    }

    @Override
    protected OrdersViewModel createPresenter() {
        return App.getComponent().getPagedOrdersViewModel();
    }


    //region Lifecycle

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = com.beltarex.albini.binding.OrdersBinding.inflate(inflater, container, false);
        binding.setViewModel(getPresenter());

        setActionBarTitleRes(R.string.prof_orders);
        setHomeButtonEnabled(true);
        subscribeToEvents();
        // Added only after the binding is assigned, because the callback dereferences binding as
        // soon as it fires.
        getPresenter().loading.addOnPropertyChangedCallback(pageListener);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        getPresenter().loading.removeOnPropertyChangedCallback(pageListener);
        super.onDestroyView();
    }

    //endregion


    Observable.OnPropertyChangedCallback pageListener = new Observable.OnPropertyChangedCallback() {

        // One listener instance is kept inside the callback, so the object removed while loading
        // is the same one added back afterwards.
        EndlessScrollListener scrollListener = new EndlessScrollListener(new EndlessScrollListener.OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                getPresenter().loadNextPage();
            }

        });

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {

            // Swap the scroll listener on the list depending on the loading state.

            if (getPresenter().loading.get()) {
                // Detaching during a fetch stops further scrolling from firing loadNextPage while
                // a request is still running.
                binding.recyclerView.removeOnScrollListener(scrollListener);
            } else {
                binding.recyclerView.addOnScrollListener(scrollListener);
            }
        }
    };
}
