/*
 * Drives a three-level drill-down over a brand's fabrics: catalog, then variant within it, then
 * item within the variant, each chosen by code from the results of the level above. The three
 * filter flags act as a mode switch, and search sends a code to the level whose flag is on. Loads
 * and reloads clear the selections below their level, set loading, empty items and fetch the first
 * fabric page for the current selection, which the inherited ItemsSingleObserver writes into
 * items. start must run first: it sets brand, loads all catalogs and then selects the requested
 * one.
 */
package com.beltarex.albini.item.handler;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.beltarex.albini.fabrics.FabricsLoader;
import com.beltarex.albini.domain.product.Brand;
import com.beltarex.albini.domain.product.CatalogItem;
import com.beltarex.albini.domain.product.FabricItem;
import com.beltarex.albini.domain.product.FabricPage;
import com.beltarex.albini.domain.product.FabricRepository;
import com.beltarex.albini.navigation.MainRouter;
import com.beltarex.albini.ui.base.ListViewModel;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CatalogViewModel extends ListViewModel<FabricItem> {
    private final FabricRepository repository;
    /**
     * Only the toggle methods set these flags to true, and each toggle clears the other two, so at
     * most one is on; a load at a level turns its own flag back off.
     */
    public final ObservableBoolean catalogFilter = new ObservableBoolean();
    public final ObservableBoolean colorFilter = new ObservableBoolean();
    public final ObservableBoolean mixedFilter = new ObservableBoolean();
    /**
     * Set by start and read by every later load, so start has to run before search or any reload.
     */
    public Brand brand;

    public final ObservableList<CatalogItem> allCatalogs = new ObservableArrayList<>();
    public final ObservableList<CatalogItem> catalogResults = new ObservableArrayList<>();
    public final ObservableList<CatalogItem> variantResults = new ObservableArrayList<>();
    public final ObservableField<CatalogItem> selectedCatalog = new ObservableField<>();
    public final ObservableField<CatalogItem> selectedVariant = new ObservableField<>();
    public final ObservableField<CatalogItem> selectedItem = new ObservableField<>();

    CatalogViewModel(FabricsLoader service, FabricRepository repo, MainRouter navigator, Context context) {
        super(service, navigator, context);
        repository = repo;
    }

    /**
     * Picks a variant from catalogResults by code, resets the item level, then fetches the
     * variant's options and the first fabric page for the catalog and variant.
     */
    private void loadVariants(Brand brand, CatalogItem catalog, String code) {
        CatalogItem variant = findByCatalogId(catalogResults, code);
        selectedVariant.set(variant);
        variantResults.clear();
        selectedItem.set(null);
        colorFilter.set(false);

        loading.set(true);
        // Emptying items makes ItemsSingleObserver treat the result as a first page, adding its
        // fabrics and a trailing loading row instead of inserting before the last row.
        items.clear();

        // Adding to variantResults happens on the main thread because bound lists notify views;
        // the flatMap returns to io for the page request, and the result comes back on the main
        // thread.
        Single<FabricPage<FabricItem>> observable = repository.fetchPages(brand.id, catalog.code, variant.code)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new Consumer<List<CatalogItem>>() {
                    @Override
                    public void accept(List<CatalogItem> catalogs) throws Exception {
                        variantResults.addAll(catalogs);
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Function<List<CatalogItem>, SingleSource<FabricPage<FabricItem>>>() {
                    @Override
                    public SingleSource<FabricPage<FabricItem>> apply(List<CatalogItem> items) throws Exception {
                        return repository.fetchFabricsFirstPage(brand, catalog, variant, null);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        ItemsSingleObserver observer = createSingleObserver();
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

    /**
     * Unpaid catalogs are not loaded: the router opens their info screen and every selection stays
     * as it was. Paid ones reset the variant and item levels before fetching.
     */
    private void loadCatalogs(Brand brand, String code) {
        CatalogItem catalog = findByCatalogId(allCatalogs, code);
        if (!catalog.paid) {
            navigator.goToFabricInfo(catalog.name);
            return;
        }
        selectedCatalog.set(catalog);
        catalogResults.clear();
        variantResults.clear();
        selectedVariant.set(null);
        selectedItem.set(null);
        catalogFilter.set(false);

        loading.set(true);
        items.clear();

        Single<FabricPage<FabricItem>> observable = repository.fetchBooks(brand.id, catalog.code)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new Consumer<List<CatalogItem>>() {
                    @Override
                    public void accept(List<CatalogItem> catalogs) throws Exception {
                        catalogResults.addAll(catalogs);
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Function<List<CatalogItem>, SingleSource<FabricPage<FabricItem>>>() {
                    @Override
                    public SingleSource<FabricPage<FabricItem>> apply(List<CatalogItem> items) throws Exception {
                        return repository.fetchFabricsFirstPage(brand, catalog, null, null);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        ItemsSingleObserver observer = createSingleObserver();
        observable.subscribeWith(observer);
        addDisposable(observer);

    }

    /**
     * Deepest level: it only narrows the fabric page to the chosen item, so there is no further
     * result list to fill.
     */
    private void loadItems(Brand brand, CatalogItem catalog, CatalogItem variant, String code) {
        CatalogItem item = findByCatalogId(variantResults, code);
        selectedItem.set(item);
        mixedFilter.set(false);

        loading.set(true);
        items.clear();

        Single<FabricPage<FabricItem>> observable = repository.fetchFabricsFirstPage(brand, catalog, variant, item)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        ItemsSingleObserver observer = createSingleObserver();
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

    /**
     * Resets the available flag on every entry. Setting element 0 to itself makes the observable
     * list send a change event so bound views redraw; an empty list has no element 0 and is
     * skipped.
     */
    private void clearFlags(List<CatalogItem> items) {
        for (CatalogItem item : items) {
            item.available = false;
        }
        if (!items.isEmpty()) {
            items.set(0, items.get(0)); // notify change
        }
    }

    /**
     * Returns the last entry whose code matches, or null if none does. Flags change only for a
     * paid match: entries with that code become available and any other available entry is
     * cleared, each set back into the list to fire a change event. For [A available, B, C] and
     * code C, A is cleared, C marked and B left alone.
     */
    private CatalogItem findByCatalogId(List<CatalogItem> list, String code) {
        CatalogItem item = null;
        for (int i = 0; i < list.size(); i++) {
            CatalogItem c = list.get(i);
            if (c.code.equals(code)) {
                item = c;
            }
        }

        if (item != null && item.paid) {
            for (int i = 0; i < list.size(); i++) {
                CatalogItem c = list.get(i);
                if (c.code.equals(code)) {
                    c.available = true;
                    list.set(i, c);
                } else if (c.available) {
                    // clear the flag on the other entries
                    c.available = false;
                    list.set(i, c);
                }
            }
        }
        return item;
    }

    /**
     * Steps back to the catalog level: keeps the catalog, drops variant and item, and reloads the
     * catalog-wide first page.
     */
    public void reloadItems() {
        clearFlags(catalogResults);
        clearFlags(variantResults);
        selectedVariant.set(null);
        selectedItem.set(null);
        loading.set(true);
        items.clear();

        Single<FabricPage<FabricItem>> observable = repository
                .fetchFabricsFirstPage(brand, selectedCatalog.get(), null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        ItemsSingleObserver observer = createSingleObserver();
        observable.subscribeWith(observer);
        addDisposable(observer);

        colorFilter.set(false);
    }

    /**
     * Steps back to the brand level, clearing flags on all three lists and every selection before
     * fetching the brand-wide first page.
     */
    public void reloadCatalogs() {
        clearFlags(allCatalogs);
        clearFlags(catalogResults);
        clearFlags(variantResults);
        selectedCatalog.set(null);
        selectedVariant.set(null);
        selectedItem.set(null);
        loading.set(true);
        items.clear();

        Single<FabricPage<FabricItem>> observable = repository
                .fetchFabricsFirstPage(brand, null, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        ItemsSingleObserver observer = createSingleObserver();
        observable.subscribeWith(observer);
        addDisposable(observer);

        catalogFilter.set(false);
    }

    /**
     * With no filter on, the code is ignored.
     */
    public void search(String code) {
        if (catalogFilter.get()) {
            loadCatalogs(brand, code);
        } else if (colorFilter.get()) {
            loadVariants(brand, selectedCatalog.get(), code);
        } else if (mixedFilter.get()) {
            loadItems(brand, selectedCatalog.get(), selectedVariant.get(), code);
        }
    }

    /**
     * Steps back to the variant level: keeps catalog and variant and drops the item.
     */
    public void reloadVariants() {
        clearFlags(variantResults);
        selectedItem.set(null);
        loading.set(true);
        items.clear();
        Single<FabricPage<FabricItem>> observable = repository
                .fetchFabricsFirstPage(brand, selectedCatalog.get(), selectedVariant.get(), null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        ItemsSingleObserver observer = createSingleObserver();
        observable.subscribeWith(observer);
        addDisposable(observer);

        mixedFilter.set(false);
    }

    public void toggleColorFilter() {
        colorFilter.set(!colorFilter.get());
        catalogFilter.set(false);
        mixedFilter.set(false);
    }

    public void toggleCatalogFilter() {
        catalogFilter.set(!catalogFilter.get());
        colorFilter.set(false);
        mixedFilter.set(false);
    }

    public void toggleMixedFilter() {
        mixedFilter.set(!mixedFilter.get());
        colorFilter.set(false);
        catalogFilter.set(false);
    }

    /**
     * loadFirst sets the item type and loading row that createSingleObserver passes on, so it must
     * precede any load. The catalog list is fetched first, then loadCatalogs selects the requested
     * id from it; a failure is only logged and leaves loading off.
     */
    void start(Brand b, String catalog) {
        super.loadFirst(FabricItem.class);
        brand = b;
        loading.set(true);

        Single<List<CatalogItem>> observable = repository.fetchCatalogs(brand.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        DisposableSingleObserver<List<CatalogItem>> observer = new DisposableSingleObserver<List<CatalogItem>>() {
            @Override
            public void onSuccess(List<CatalogItem> catalogs) {
                allCatalogs.addAll(catalogs);
                // Loading is cleared here and set again at once by loadCatalogs, unless the
                // catalog is unpaid, in which case it stays off while the router navigates.
                loading.set(false);
                loadCatalogs(b, catalog);
            }

            @Override
            public void onError(Throwable t) {
                timber.log.Timber.e(t, "Error while retrieving catalogs for brand %s", b.id);
                loading.set(false);
            }
        };
        observable.subscribeWith(observer);
        addDisposable(observer);
    }


}
