/*
 * Drives the accessories screen: loadFabric stores the order values, fetches accessory groups on
 * an IO thread and fills the observable items list on the main thread with the non-empty groups,
 * an EmptyAccessoryItem placeholder when none remain, and a final footer. Tailor users get a price
 * footer that updateTotal refreshes after each selection or quantity change; other users get a
 * count footer. addToCart and addToWishlist collect the selected accessory of each group, send
 * them with the stored order values, then refresh the badge count and ask the attached
 * AccessoriesFragment to confirm. The fragment reference comes from attachLegacy, so attachment
 * must happen before either request completes.
 */
package com.beltarex.albini.ui.fabrics.detail;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.beltarex.albini.analytics.AnalyticsTracker;
import com.beltarex.albini.cart.CartRepository;
import com.beltarex.albini.config.UnitOfMeasure;
import com.beltarex.albini.config.User;
import com.beltarex.albini.domain.product.FabricRepository;
import com.beltarex.albini.domain.product.Price;
import com.beltarex.albini.accessories.Accessory;
import com.beltarex.albini.accessories.AccessoryFooter;
import com.beltarex.albini.accessories.AccessoryGroup;
import com.beltarex.albini.accessories.CountFooter;
import com.beltarex.albini.accessories.EmptyAccessoryItem;
import com.beltarex.albini.accessories.QuantityAccessory;
import com.beltarex.albini.wishlist.WishlistService;
import com.beltarex.albini.navigation.FabricDetailRouter;
import com.beltarex.albini.session.UserStore;
import com.beltarex.fabricbutler.R;

import app.ui.carousel.ItemAdapter.ViewTypeProvider;
import app.ui.BaseFragment;
import app.ui.BasePresenter;
import app.ui.event.FragmentEvent;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

public class AccessoriesViewModel extends BasePresenter {

    /**
     * Read once from the session at construction; TAILOR turns on price filtering, running totals
     * and the price footer.
     */
    public final User.UserType userType;
    /**
     * Set true at the start of each request and back to false only on failure; after a successful
     * add it stays true while the confirmation dialog is up.
     */
    public final ObservableBoolean isLoading = new ObservableBoolean();
    /**
     * Bound list shown by the screen, mixing AccessoryGroup rows with a placeholder and a footer;
     * selections and totals are read back from it.
     */
    public final ObservableList<ViewTypeProvider> items = new ObservableArrayList<>();
    private final FabricRepository service;
    private final CartRepository cartRepository;
    private final WishlistService wishlistRepository;
    private final FabricDetailRouter navigator;
    private final Context context;
    private final AnalyticsTracker cartStore;
    /**
     * Assigned only for TAILOR users in loadFabric; updateTotal relies on this because every
     * caller guards it with the same user-type check.
     */
    private AccessoryFooter priceSummary;
    /**
     * Unit of measure from the session, passed with the amount to EmptyAccessoryItem.
     */
    private UnitOfMeasure priceRules;

    private String code;
    private String color;
    private String crossSellingCode;
    private String fabricName;
    public float quantity;
    public int shirtQuantity;
    public String size;
    private String customer;
    private AccessoriesFragment accessoriesFragment;

    AccessoriesViewModel(FabricRepository service,
            FabricDetailRouter navigator, UserStore session, CartRepository cartRepository, WishlistService wishlistRepository, Context context,
            final AnalyticsTracker cartStore) {
        this.service = service;
        this.navigator = navigator;
        this.cartRepository = cartRepository;
        this.wishlistRepository = wishlistRepository;
        this.userType = session.getUserType();
        this.context = context;
        this.cartStore = cartStore;
        this.priceRules = session.getFabricUnit();
    }

    /**
     * Built when subscribed rather than when the Single is created, so it reflects the selections
     * at the moment the request runs. Groups with no selection contribute nothing, so an empty
     * list is emitted when nothing is chosen.
     */
    private Single<List<Accessory>> selectedAccessories() {
        return Single.create(new SingleOnSubscribe<List<Accessory>>() {
            @Override public void subscribe(SingleEmitter<List<Accessory>> emitter) throws Exception {
                List<Accessory> selectedAccessories = new ArrayList<>();
                for (ViewTypeProvider item : items) {
                    if (item instanceof AccessoryGroup) {
                        Accessory selected = ((AccessoryGroup) item).getSelected();
                        if (selected != null) {
                            selectedAccessories.add(selected);
                        }
                    }
                }
                emitter.onSuccess(selectedAccessories);
            }
        });
    }

    /**
     * Sums each group's selected price and pushes it into the footer; for example selections
     * priced 12.5 and 7.5 give 20.0. Rows that are not groups are skipped.
     */
    private void updateTotal() {
        float total = 0;
        for (ViewTypeProvider item : items) {
            if (item instanceof AccessoryGroup) {
                total += ((AccessoryGroup) item).getSelectedPrice();
            }
        }
        priceSummary.updateLabels(total);
    }

    /**
     * The total is recomputed only for tailor users, the only case in which a price footer exists;
     * onItemIncreased follows the same rule.
     */
    public void onItemDecreased(QuantityAccessory quantityAccessory) {
        quantityAccessory.decrement();
        if (userType == User.UserType.TAILOR) updateTotal();
    }

    public void onItemIncreased(QuantityAccessory quantityAccessory) {
        quantityAccessory.increment();
        if (userType == User.UserType.TAILOR) updateTotal();
    }

    /**
     * Sends the fabric order with the chosen accessories: the selection is read on a computation
     * thread, the cart call runs on IO, and the returned Price is used on the main thread for
     * analytics before the chain is reduced to completion.
     */
    public void addToCart() {
        isLoading.set(true);
        Completable request = selectedAccessories()
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.io())
                .flatMap(new Function<List<Accessory>, SingleSource<Price>>() {
                    @Override public SingleSource<Price> apply(List<Accessory> selected) throws Exception {
                        return service.addToCart(code, color, crossSellingCode, quantity, customer, selected);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new Consumer<Price>() {
                    @Override public void accept(Price price) throws Exception {
                        // The item id is code and color joined by a hyphen, and quantity is sent
                        // as truncated hundredths: 1.25 becomes 125, while 1.999 gives about 199.9
                        // and becomes 199.
                        cartStore.trackAddToCart(code+"-"+color, fabricName, (int)(quantity*100f), price.getAmount(), price.getCurrency());
                    }
                })
                .toCompletable();

        io.reactivex.observers.DisposableCompletableObserver disposable = new io.reactivex.observers.DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                // Badge refresh errors are swallowed and the refresh does not hold up the
                // confirmation dialog.
                cartRepository.refreshCartSize().onErrorComplete().subscribe();
                accessoriesFragment.showConfirmDialog(R.string.added_to_cart);
            }

            @Override
            public void onError(Throwable error) {
                isLoading.set(false);
                Timber.e(error);
                publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.error_send_data)));
            }
        };
        request.subscribeWith(disposable);
        addDisposable(disposable);

    }

    /**
     * Shirt counterpart of addToCart: sends shirt quantity and size instead of metres and
     * cross-selling code, gets no price back, and tracks the event only once the server call
     * completes.
     */
    public void addToWishlist() {
        isLoading.set(true);

        Completable request = selectedAccessories()
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.io())
                .flatMapCompletable(new Function<List<Accessory>, CompletableSource>() {
                    @Override public CompletableSource apply(List<Accessory> selected) throws Exception {
                        return service.addToWishlist(code, color, shirtQuantity, size, customer, selected);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());

        io.reactivex.observers.DisposableCompletableObserver disposable = new io.reactivex.observers.DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                cartStore.trackAddToWishlist(code+"-"+color, fabricName, shirtQuantity);
                wishlistRepository.refreshSize().onErrorComplete().subscribe();
                accessoriesFragment.showConfirmDialog(R.string.added_to_wishlist);
            }

            @Override
            public void onError(Throwable error) {
                isLoading.set(false);
                Timber.e(error);
                publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.error_send_data)));
            }
        };
        request.subscribeWith(disposable);
        addDisposable(disposable);
    }

    /**
     * Reached from the fragment's confirmation dialog after a successful add.
     */
    void closeScreen() {
        navigator.navigateBack();
    }

    /**
     * Every group receives the accessory and decides itself whether it applies; the loop does not
     * stop at the first match.
     */
    public void applyAccessory(Accessory selected) {
        for (int i = 0; i < items.size(); i++) {
            ViewTypeProvider item = items.get(i);
            if (item instanceof AccessoryGroup) {
                ((AccessoryGroup) item).toggleSelection(selected);
            }
        }
        if (userType == User.UserType.TAILOR) updateTotal();
    }

    /**
     * Stores the values that the later add calls send, so it must run before addToCart or
     * addToWishlist; amount is used only for the empty placeholder.
     */
    void loadFabric(String code, String color, String crossSellingCode, String fabricName,
            final float quantity, final float pricePerMeter, final String currency,
            int shirtQuantity, String size, String customer, final float amount) {
        this.code = code;
        this.color = color;
        this.crossSellingCode = crossSellingCode;
        this.fabricName = fabricName;
        this.customer = customer;
        this.quantity = quantity;
        this.shirtQuantity = shirtQuantity;
        this.size = size;

        isLoading.set(true);
        Single<List<AccessoryGroup>> request = service.fetchFabricAccessories(code, color)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());

        io.reactivex.observers.DisposableSingleObserver<List<AccessoryGroup>> disposable = new io.reactivex.observers.DisposableSingleObserver<List<AccessoryGroup>>() {
            // The parameter shadows the items field, hence the qualified
            // AccessoriesViewModel.this.items for the bound list.
            @Override public void onSuccess(List<AccessoryGroup> items) {
                for (AccessoryGroup item : items) {
                    if (userType == User.UserType.TAILOR) {
                        // For tailors each group is filtered against the ordered metres first, and
                        // a group left empty by that filter is dropped.
                        item.filterByPrice(quantity);
                    }
                    if (!item.isEmpty()) {
                        AccessoriesViewModel.this.items.add(item);
                    }
                }
                // Checked after filtering, so the placeholder appears both when the server returns
                // no groups and when all of them are filtered out.
                if (AccessoriesViewModel.this.items.isEmpty()) {
                    AccessoriesViewModel.this.items.add(new EmptyAccessoryItem(amount, priceRules));
                }

                // The footer is appended last, after the groups or the placeholder.
                if (userType == User.UserType.TAILOR) {
                    priceSummary = new AccessoryFooter(quantity, pricePerMeter, currency);
                    AccessoriesViewModel.this.items.add(priceSummary);
                } else {
                    AccessoriesViewModel.this.items.add(new CountFooter(shirtQuantity, size));
                }
                isLoading.set(false);
            }

            @Override public void onError(Throwable error) {
                isLoading.set(false);
                Timber.e(error);
                publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.error_get_data)));
            }
        };
        request.subscribeWith(disposable);
        addDisposable(disposable);
    }

    /**
     * Keeps the typed fragment so the add callbacks can show dialogs; attaching any other fragment
     * type throws ClassCastException here.
     */
    @Override protected void attachLegacy(BaseFragment fragment) {
        super.attachLegacy(fragment);
        accessoriesFragment = ((AccessoriesFragment) fragment);
    }
}
