package com.beltarex.albini.ui.cart.packaging;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ui.BaseFragmentWithPresenter;

import com.beltarex.albini.app.App;
import com.beltarex.albini.binding.FragmentCartOrderDetailsBinding;
import com.beltarex.albini.config.User;
import stubs.payment.CardPaymentClient;
import com.beltarex.albini.payment.callback.PaymentCallback;
import com.beltarex.albini.ui.cart.steps.CheckoutViewModel;
import com.beltarex.fabricbutler.R;

/**
 * Order details screen of the checkout. It takes the card payment when the begun order asks for
 * one, and hands its outcome back to the presenter.
 */
public class CartTotalFragment extends BaseFragmentWithPresenter<CheckoutViewModel> implements PaymentCallback {

    public static Fragment newInstance(double orderTotal) {
        CartTotalFragment fragment = new CartTotalFragment();
        Bundle args = new Bundle();
        args.putDouble("args", orderTotal);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPresenter().setOrderTotal(getArguments().getDouble("args"));
        // Subscribed once here: the view is made again each time a step returns to this screen.
        subscribeToEvents();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCartOrderDetailsBinding binding = FragmentCartOrderDetailsBinding.inflate(inflater, container, false);
        binding.setViewModel(getPresenter());
        setHomeButtonEnabled(true);
        setActionBarTitleRes(R.string.order);
        return binding.getRoot();
    }

    @Override
    protected CheckoutViewModel createPresenter() {
        return App.getComponent().getCheckoutViewModel();
    }

    /**
     * Card payment of the begun order: a nonce commits it, no payment leaves it uncommitted.
     */
    @Override
    public void redirectToPayment(User user, User.Address address, double amount, String paymentToken) {
        // The begun order's total holds the packaging chosen.
        getPresenter().setOrderTotal(amount);
        addDisposable(CardPaymentClient.requestNonce(getActivity(), paymentToken, amount)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(nonce -> getPresenter().commitPayment(nonce),
                        error -> getPresenter().onPaymentFailed(error),
                        () -> getPresenter().onPaymentNotCompleted()));
    }
}
