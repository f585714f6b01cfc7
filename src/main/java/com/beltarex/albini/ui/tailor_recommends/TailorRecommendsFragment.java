/*
 * The fragment gets its view model from the app component, starts the first load in onCreate, and
 * binds the view model to a freshly inflated layout in each onCreateView. It ties paging to the
 * view model's loading flag: a callback on that flag adds the endless-scroll listener to the list
 * when loading is false and removes it when loading is true, and that listener calls fetch for the
 * next page. The callback is registered for each view and unregistered in onDestroyView.
 */
package com.beltarex.albini.ui.tailor_recommends;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;

import app.ui.BaseFragmentWithPresenter;

import com.beltarex.albini.app.App;
import com.beltarex.albini.binding.RecommendationsBinding;
import com.beltarex.albini.ui.utils.EndlessScrollListener;

/**
 * The screen TailorRecommendsActivity shows: the tailor's header and the recommended fabrics,
 * paged as the list scrolls.
 */
public class TailorRecommendsFragment extends BaseFragmentWithPresenter<TailorRecommendsViewModel> {

    /**
     * Replaced on each onCreateView; pageListener reaches the list through this field.
     */
    private RecommendationsBinding binding;

    @Override
    protected TailorRecommendsViewModel createPresenter() {
        return App.getComponent().getTailorRecommendsViewModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loads once per fragment, not on every view recreation.
        getPresenter().load();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RecommendationsBinding.inflate(inflater, container, false);
        binding.setPresenter(getPresenter());
        setSupportToolbar(binding.toolbar);
        setHomeButtonEnabled(true);
        subscribeToEvents();
        getPresenter().loading.addOnPropertyChangedCallback(pageListener);
        // Property callbacks fire only on a change, so this call makes the list match the current
        // flag; right after load() sets loading to true, it leaves the scroll listener off.
        pageListener.onPropertyChanged(getPresenter().loading, 0);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Removed first, so a loading change after the view is gone no longer adds the scroll
        // listener to the old list.
        getPresenter().loading.removeOnPropertyChangedCallback(pageListener);
        super.onDestroyView();
    }

    /**
     * The next page is asked for only while no load runs: the scroll listener is detached while
     * loading and attached again after.
     */
    private final Observable.OnPropertyChangedCallback pageListener = new Observable.OnPropertyChangedCallback() {

        // One instance for the fragment's whole life, so each remove call detaches the same object
        // an earlier add attached.
        private final EndlessScrollListener scrollListener = new EndlessScrollListener(new EndlessScrollListener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter().fetch();
            }
        });

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (getPresenter().loading.get()) {
                binding.recyclerView.removeOnScrollListener(scrollListener);
            } else {
                binding.recyclerView.addOnScrollListener(scrollListener);
            }
        }
    };
}
