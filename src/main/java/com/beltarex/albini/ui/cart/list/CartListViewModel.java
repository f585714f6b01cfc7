/*
 * Keeps the cart list. items holds each cart row and then the Cart itself as a final summary
 * element, and it is empty when there are no rows. attachLegacy loads the cart on the io scheduler
 * and fills the list on the main thread. Each removal marks the row or accessory as changing,
 * calls the repository, and on success swaps the trailing summary for the Cart that comes back; on
 * failure it clears the mark and publishes a network error. Removal requests go through the
 * fragment's dialogs, which call back into removeItem or removeAccessory.
 */
package com.beltarex.albini.ui.cart.list;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.ui.carousel.ItemAdapter;
import app.ui.BaseFragment;
import app.ui.BasePresenter;
import app.ui.event.FragmentEvent;

import com.beltarex.albini.analytics.AnalyticsTracker;
import com.beltarex.albini.cart.Cart;
import com.beltarex.albini.cart.CartRepository;
import com.beltarex.albini.config.User;
import com.beltarex.albini.navigation.ShopRouter;
import com.beltarex.albini.session.UserStore;
import com.beltarex.fabricbutler.R;

import io.reactivex.functions.Consumer;

import retrofit2.HttpException;

/**
 * Cart list View Modele
 */

public class CartListViewModel extends BasePresenter {

    private final CartRepository repository;
    private final ShopRouter navigator;
    private final Context context;
    private final AnalyticsTracker analytics;

    /**
     * Invariant: either empty, or all rows followed by exactly one Cart as the last element.
     */
    public ObservableList<ItemAdapter.ViewTypeProvider> items = new ObservableArrayList<>();
    public final ObservableBoolean loading = new ObservableBoolean();
    public final ObservableField<User.UserType> cartSummary = new ObservableField<>();
    /**
     * Set in attachLegacy; the request methods need it and fail if called before attach.
     */
    private CartListFragment view;

    CartListViewModel(CartRepository cartRepository,
                      ShopRouter shopRouter,
                      Context context,
                      UserStore userStore,
                      AnalyticsTracker analyticsTracker) {
        this.repository = cartRepository;
        this.navigator = shopRouter;
        this.context = context;
        this.analytics = analyticsTracker;
        // The user type is read once, at construction.
        cartSummary.set(userStore.getUserType());
    }

    /**
     * Requires a non-empty list whose last element is the summary. For example [r1, r2, cart]
     * after removing r1 is [r2, cart], which becomes [r2] and then [r2, cart2]; removing the only
     * row leaves [cart], which becomes [] and stays empty.
     */
    private void replaceLastItem(Cart cart) {
        // remove the last element
        items.remove(items.size() - 1);
        // add the updated cart back while rows are left
        if (!items.isEmpty()) {
            items.add(cart);
        }
    }

    void removeItem(Cart.CartRow row) {
        // Marks the row as changing while the request runs; only the error path clears it, because
        // on success the row leaves the list.
        row.changeRegistry.set(true);
        io.reactivex.observers.DisposableSingleObserver<Cart> observer = new io.reactivex.observers.DisposableSingleObserver<Cart>() {
            @Override
            public void onSuccess(Cart cart) {
                // The row must be removed first, so that replaceLastItem sees whether any rows are
                // left.
                items.remove(row);
                // remove the cart item add a new one
                replaceLastItem(cart);
                // The tracked id is fabric code and colour joined by "-".
                analytics.trackRemoveFromCart(row.fabricCode + "-" + row.fabricColour, row.fabricName);
            }

            @Override
            public void onError(Throwable e) {
                row.changeRegistry.set(false);
                timber.log.Timber.e(e);
                publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.net_error)));
            }
        };
        this.repository
            .deleteCartRow(row.rowCartId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .doOnSuccess(new Consumer<Cart>() {
                @Override
                public void accept(Cart cart) throws Exception {
                    repository.refreshCartSize().onErrorComplete().subscribe();
                }
            })
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(observer);
        addDisposable(observer);
    }

    void removeAccessory(final Cart.CartRow row, final Cart.CartRow.Accessory acc) {
        // Only the accessory is marked as changing, and the row stays in the list in both
        // outcomes.
        acc.changeRegistry.set(true);
        io.reactivex.observers.DisposableSingleObserver<Cart> observer = new io.reactivex.observers.DisposableSingleObserver<Cart>() {
            @Override
            public void onSuccess(Cart cart) {
                acc.changeRegistry.set(false);
                // The accessory is dropped from its row in place; the row still exists, so the
                // list is not empty and the summary is replaced with the returned cart.
                row.accessories.remove(acc);
                // remove the last element
                replaceLastItem(cart);
            }

            @Override
            public void onError(Throwable e) {
                acc.changeRegistry.set(false);
                timber.log.Timber.e(e);
                publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.net_error)));
            }
        };
        this.repository
                .deleteAccessory(row.rowCartId, acc.code)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        addDisposable(observer);
    }

    @Override
    protected void attachLegacy(BaseFragment fragment) {
        super.attachLegacy(fragment);
        // The cast means only CartListFragment can attach; any other fragment throws
        // ClassCastException.
        view = (CartListFragment) fragment;

        // get the items
        loading.set(true);
        addDisposable(
            repository.getCart()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Cart>() {
                    @Override
                    public void accept(Cart cart) throws Exception {
                        // Clearing first keeps a repeated attach from adding the rows twice.
                        items.clear();
                        items.addAll(cart.rows);
                        // An empty cart leaves the list empty, with no summary element.
                        if (!items.isEmpty()) {
                            items.add(cart); // add the the cart sum to the items
                        }
                        loading.set(false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // a 404 is not reported as an error
                        if (!(throwable instanceof HttpException) || (((HttpException) throwable).code() != 404)) {
                            timber.log.Timber.e(throwable, "Error fetching cart.");
                            publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.error_get_data)));
                        }
                        loading.set(false);
                    }
                }));
    }

    /**
     * Finds the first row whose accessories contain the given one and asks the fragment to
     * confirm, passing that row along.
     */
    public void requestRemoveAccessory(Cart.CartRow.Accessory accessory) {
        Cart.CartRow cartRow = null;
        for (ItemAdapter.ViewTypeProvider item : items) {
            Cart.CartRow row = (Cart.CartRow) item;
            if (row.accessories.contains(accessory)) {
                cartRow = row;
                break;
            }
        }
        this.view.confirmRemoveAccessory(cartRow, accessory);
    }

    public void requestRemoveRow(Cart.CartRow row) {
        this.view.confirmRemoveRow(row);
    }

    /**
     * Requires at least one row, so that the last element is the summary Cart, whose euro total
     * goes to the router.
     */
    public void openLastItem() {
        Cart cart = (Cart) items.get(items.size() - 1);
        navigator.showCartTotal(cart.totalEuro);
    }
}
