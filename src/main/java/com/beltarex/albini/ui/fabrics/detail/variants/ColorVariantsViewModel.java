/*
 * Loads the color variants of one fabric into the list state of ListViewModel, with
 * VariantsLoadingItem as the loading row. When a fabric is picked, it routes to that fabric's
 * detail page. The dialog passed to load is kept so close can dismiss it.
 */
package com.beltarex.albini.ui.fabrics.detail.variants;

import android.content.Context;

import com.beltarex.albini.fabrics.FabricsLoader;
import com.beltarex.albini.domain.product.ColorVariantItem;
import com.beltarex.albini.domain.product.FabricPage;
import com.beltarex.albini.domain.product.FabricRepository;
import com.beltarex.albini.navigation.MainRouter;
import com.beltarex.albini.ui.base.ListViewModel;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ColorVariantsViewModel extends ListViewModel<ColorVariantItem> {

    private final FabricRepository repository;
    private final MainRouter navigator;
    private ColorVariantsDialog dialog;

    ColorVariantsViewModel(FabricRepository repository, FabricsLoader loader, MainRouter navigator, Context context) {
        super(loader, navigator, context);
        this.repository = repository;
        this.navigator = navigator;
    }

    /**
     * Must run before close, which dereferences the dialog stored here.
     */
    void load(ColorVariantsDialog dialog, String code, String color) {
        super.loadWithRequest(ColorVariantItem.class, new VariantsLoadingItem());
        this.dialog = dialog;
        // Raising loading here makes the dialog's callback switch off endless scrolling while the
        // first page is fetched.
        loading.set(true);
        // The request runs on an io thread and delivers its result on the main thread.
        Single<FabricPage<ColorVariantItem>> request = repository.fetchColorVariants(code, color)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        ItemsSingleObserver observer = createSingleObserver();
        request.subscribeWith(observer);
        // The cast requires ItemsSingleObserver to implement Disposable.
        addDisposable((Disposable) observer);
    }

    @Override
    public void detach() {
        super.detach();
    }

    @Override
    public void onFabricSelected(String productCode, String company) {
        timber.log.Timber.d("Clicked on %s - %s", productCode, company);
        navigator.goToFabricDetailByCode(productCode, company);
    }

    public void close() {
        dialog.dismiss();
    }


}
