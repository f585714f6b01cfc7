/*
 * Drives the fabric search list from two inputs, the query text and the filter selection.
 * combineLatest merges the latest value of each into a parameter map, and switchMapSingle turns
 * each new map into a first-page request. Both subjects start with a value, so a search with an
 * empty query runs as soon as the constructor subscribes. fetch loads further pages, and a page is
 * kept only if the parameters it was asked for still equal lastParams.
 */
package com.beltarex.albini.ui.fabrics.search;

import android.content.Context;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ObservableBoolean;

import app.navigation.NavCommand;
import app.ui.BaseFragment;

import com.beltarex.albini.analytics.AnalyticsTracker;
import com.beltarex.albini.fabrics.FabricsLoader;
import com.beltarex.albini.filters.Filter;
import com.beltarex.albini.domain.product.FabricItem;
import com.beltarex.albini.domain.product.FabricPage;
import com.beltarex.albini.domain.product.FabricRepository;
import com.beltarex.albini.navigation.MainRouter;
import com.beltarex.albini.ui.base.ListViewModel;
import com.beltarex.albini.detail.model.FilterSelection;

import io.reactivex.Observer;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.HashMap;
import java.util.Map;

public class FabricsSearchViewModel extends ListViewModel<FabricItem>
        implements SearchView.OnQueryTextListener {


    private final FabricRepository repository;
    private final AnalyticsTracker tracker;

    public final ObservableBoolean loading2 = new ObservableBoolean();
    /**
     * Starts with an empty query, so combineLatest can emit before the user types anything.
     */
    private final BehaviorSubject<String> queryRelay = BehaviorSubject.createDefault("");
    private final BehaviorSubject<FilterSelection> filtersSubject;
    public final FilterSelection filters;

    private FabricSearchFragment fragment;
    /**
     * Each new search in the switchMap below replaces this map. ResultObserver compares it with
     * the parameters a page was requested for.
     */
    private Map<String, String> lastParams = new HashMap<>();

    FabricsSearchViewModel(
            FabricsLoader loader,
            FabricRepository repository,
            FilterSelection filters,
            MainRouter navigator,
            Context context,
            AnalyticsTracker tracker
    ) {
        super(loader, navigator, context);
        this.repository = repository;
        this.tracker = tracker;

        //Need to clean previous filters state
        filters.clear();
        this.filters = filters;

        //Triggers a reload when filters are changed.
        filtersSubject = BehaviorSubject.createDefault(filters);

        subscribe();
    }


    private void performSearch(String text) {
        loading2.set(true);
        // Clearing at once keeps the old results from showing under the new query while it loads.
        items.clear();

        tracker.trackSearch(text);
        // Emitting here makes combineLatest build a new parameter map with the current filters.
        queryRelay.onNext(text);
    }


    private void subscribe() {

        super.loadFirst(FabricItem.class);

        filters.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                items.clear();
                filtersSubject.onNext(filters);
            }
        });

        // Example: the query "linen" and one filter with code "color" set to option "blue" give
        // {searchBy=linen, color=blue}. A filter whose code is "searchBy" would overwrite the
        // query.
        final Observable<Map<String, String>> flow = Observable.combineLatest(queryRelay, filtersSubject, new BiFunction<String, FilterSelection, Map<String, String>>() {
            @Override
            public Map<String, String> apply(String value, FilterSelection selection) {

                Map<String, String> map = new HashMap<>();
                map.put("searchBy", value);

                for(Filter filter : selection.getOptionsByFilter().keySet()) {
                    // Every value must be a non-null Filter.Option, or this cast or
                    // getOptionCode throws.
                    Filter.Option value1 = (Filter.Option) selection.getOptionsByFilter().get(filter);
                    map.put(filter.getFilterCode(), value1.getOptionCode());
                }
                return map;
            }
        });

        // A newer search drops the answer still awaited for an older one (picking an option
        // notifies twice, the first time before the option is stored), so the last search shows.
        addDisposable(flow.switchMapSingle(new Function<Map<String,String>, Single<FabricPage<FabricItem>>>() {
            @Override
            public Single<FabricPage<FabricItem>> apply(final Map<String, String> params) throws Exception {
                // fetch returns early while this flag is set, so no next page is asked for during
                // a new first-page search.
                loading.set(true);
                // The new map becomes the newest parameters, so ResultObserver drops pages still
                // in flight for the old map.
                lastParams = params;
                return repository.searchFabricsFirstPage(params)
                        .subscribeOn(Schedulers.io())
                        .doOnSuccess(new Consumer<FabricPage<FabricItem>>() {
                            @Override
                            public void accept(FabricPage<FabricItem> fabricItemFabricPage) throws Exception {
                                tracker.trackViewSearchResults(params.toString());
                            }
                        });
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeWith(createObserver()));
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Only clearing the query starts a search, with empty text; other typing waits for submit.
        if (query == null || query.isEmpty()) {
            performSearch("");
            return true;
        }
        return false;
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        performSearch(query);
        // fragment is set by attach, which must have run before a query is submitted.
        fragment.hideKeyboard();
        return true;
    }


    @Override
    protected void attach(BaseFragment fragment, Observer<NavCommand> navigatorObservable) {
        super.attach(fragment, navigatorObservable);
        // The cast fails for any fragment other than FabricSearchFragment.
        this.fragment = (FabricSearchFragment) fragment;
    }

    private class ResultObserver extends ItemsSingleObserver {
        private final Map<String, String> params;

        private ResultObserver(Map<String, String> params) {
            this.params = params;
        }

        // A page requested for older search parameters is dropped.
        @Override
        public void onSuccess(FabricPage<FabricItem> page) {
            // Example: a page asked for {searchBy=wool} is still loading when "silk" is submitted,
            // and lastParams becomes {searchBy=silk}. The maps differ, so the page is dropped and
            // loadingMore is cleared, which lets fetch run again.
            if (this.params.equals(lastParams)) {
                super.onSuccess(page);
            } else {
                loadingMore.set(false);
            }
        }


    }


    @Override
    public void fetch() {
        // No request is made while a page loads or once nextPage is null.
        if (this.loading.get() || this.loadingMore.get() || this.nextPage == null) return;

        // Set before the request so a second fetch returns early until the flag is cleared.
        loadingMore.set(true);

        final Single request = service.loadFabrics(nextPage, itemsType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // The observer keeps the parameters as they are when the request starts, for the check in
        // onSuccess.
        final ResultObserver observer = new ResultObserver(lastParams);
        request.subscribeWith(observer);

        addDisposable((Disposable) observer);
    }


}
