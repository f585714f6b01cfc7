package com.beltarex.albini.ui.cart.steps;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.ui.BaseFragment;
import app.ui.BasePresenter;
import app.ui.event.FragmentEvent;

import com.beltarex.albini.cart.CartRepository;
import com.beltarex.albini.cart.CheckoutSelection;
import com.beltarex.albini.config.PackagingOption;
import com.beltarex.albini.config.User;
import com.beltarex.albini.config.UserRepository;
import com.beltarex.albini.navigation.ShopRouter;
import com.beltarex.albini.payment.PaymentProcessor;
import com.beltarex.albini.payment.callback.PaymentCallback;
import com.beltarex.fabricbutler.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Order details step of the checkout: shows the total, the shipping address, the packaging and
 * the user's payment method, opens the destination and packaging steps, and places the order.
 * The choices travel through CartRepository.checkoutRelay, which this presenter seeds with the
 * user's defaults and the two steps write back.
 */
public class CheckoutViewModel extends BasePresenter {

    public final ObservableBoolean loading = new ObservableBoolean();
    public final ObservableField<String> totalText = new ObservableField<>();
    public final ObservableField<String> addressText = new ObservableField<>();
    public final ObservableField<String> packagingText = new ObservableField<>();
    public final ObservableField<String> paymentText = new ObservableField<>();
    public final ObservableBoolean canConfirm = new ObservableBoolean();

    private final ShopRouter navigator;
    private final UserRepository userRepository;
    private final CartRepository cartRepository;
    private final Context context;
    private final PaymentProcessor paymentProcessor;

    private PaymentCallback paymentCallback;
    private double orderTotal;
    private User user;
    private List<PackagingOption> packagingOptions = new ArrayList<>();
    private CheckoutSelection selection = new CheckoutSelection();

    CheckoutViewModel(ShopRouter navigator, UserRepository userRepository, CartRepository cartRepository, Context context, PaymentProcessor paymentProcessor) {
        this.navigator = navigator;
        this.userRepository = userRepository;
        this.cartRepository = cartRepository;
        this.context = context;
        this.paymentProcessor = paymentProcessor;
    }

    public void setOrderTotal(double orderTotal) {
        this.orderTotal = orderTotal;
        // The total handed over by the cart is its euro total.
        totalText.set(context.getString(R.string.price_format, "\u20ac", orderTotal));
    }

    @Override
    protected void attachLegacy(BaseFragment fragment) {
        super.attachLegacy(fragment);
        // The fragment receives the card payment when the order needs one.
        paymentCallback = (PaymentCallback) fragment;

        loading.set(true);
        io.reactivex.observers.DisposableSingleObserver<User> observer = new io.reactivex.observers.DisposableSingleObserver<User>() {
            @Override
            public void onSuccess(User loaded) {
                user = loaded;
                paymentText.set(user.paymentInfo != null ? user.paymentInfo.description : null);

                // The user's own address and packaging are the starting choice.
                CheckoutSelection defaults = new CheckoutSelection();
                for (User.Address address : user.shippingAddresses) {
                    if (address.selected) defaults.selectedAddress = address;
                }
                for (PackagingOption option : packagingOptions) {
                    if (option.selected) defaults.selectedOption = option;
                }
                cartRepository.checkoutRelay.accept(defaults);
                addDisposable(cartRepository.checkoutRelay.subscribe(chosen -> showSelection(chosen)));
                loading.set(false);
            }

            @Override
            public void onError(Throwable e) {
                loading.set(false);
                timber.log.Timber.e(e);
                publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.error_get_data)));
            }
        };
        io.reactivex.Single.zip(userRepository.loadUser(), userRepository.loadPackagingOptions(),
                new io.reactivex.functions.BiFunction<User, List<PackagingOption>, User>() {
                    @Override
                    public User apply(User user, List<PackagingOption> options) throws Exception {
                        // Marks the user's packaging, as the packaging step shows the selected one.
                        for (PackagingOption option : options) {
                            option.selected = option.code != null && option.code.equals(user.packagingType);
                        }
                        packagingOptions = options;
                        return user;
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        addDisposable(observer);
    }

    private void showSelection(CheckoutSelection selection) {
        this.selection = selection;
        User.Address address = selection.selectedAddress;
        addressText.set(address == null ? null
                : String.format(Locale.getDefault(), "%s\n%s\n%s %s", address.businessName, address.address, address.zipCode, address.city));
        packagingText.set(selection.selectedOption == null ? null : selection.selectedOption.description);
        // placeOrder reads the address id and the payment method at once, so both must be there.
        canConfirm.set(address != null && user.paymentInfo != null);
    }

    public void openDestinations() {
        if (user == null) return;
        navigator.showCartList(new ArrayList<>(user.shippingAddresses));
    }

    public void openPackaging() {
        if (user == null) return;
        navigator.showCartSummary(new ArrayList<>(packagingOptions));
    }

    /**
     * Begins the order. A card payment goes to the fragment as PaymentCallback and ends in
     * commitPayment or onPaymentNotCompleted; any other payment is committed by the processor,
     * which then shows the order details.
     */
    public void confirm() {
        if (!canConfirm.get() || loading.get()) return;
        loading.set(true);
        String packagingCode = selection.selectedOption != null ? selection.selectedOption.code : null;
        io.reactivex.observers.DisposableCompletableObserver observer = new io.reactivex.observers.DisposableCompletableObserver() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                loading.set(false);
                timber.log.Timber.e(e);
                publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.error_send_data)));
            }
        };
        paymentProcessor.placeOrder(paymentCallback, user, selection.selectedAddress, orderTotal,
                user.paymentInfo.id, user.paymentInfo.code, packagingCode)
                .subscribeWith(observer);
        addDisposable(observer);
    }

    /**
     * The card payment gave a nonce: the begun order is committed with it.
     */
    public void commitPayment(String nonce) {
        io.reactivex.observers.DisposableCompletableObserver observer = new io.reactivex.observers.DisposableCompletableObserver() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                loading.set(false);
                timber.log.Timber.e(e);
                publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.error_send_data)));
            }
        };
        paymentProcessor.commitPayment(nonce).subscribeWith(observer);
        addDisposable(observer);
    }

    /**
     * The card payment ended without paying: nothing is committed and the user is told.
     */
    public void onPaymentNotCompleted() {
        loading.set(false);
        publishEvent(new FragmentEvent(FragmentEvent.Type.INFO, context.getString(R.string.status_not_payed)));
    }

    public void onPaymentFailed(Throwable e) {
        loading.set(false);
        timber.log.Timber.e(e);
        publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.error_send_data)));
    }
}
