/*
 * Brands screen fragment bound to BrandViewModel. In onCreate it subscribes to the view model's
 * dialogs and shows each message resource in an alert whose OK button just closes it; the
 * subscription is registered with addDisposable. onCreateView binds the layout, sets up the
 * toolbar and event handling, and shows the host activity's bottom navigation.
 */
package com.beltarex.albini.ui.brand;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.BaseFragmentWithPresenter;

import com.beltarex.albini.app.App;
import com.beltarex.albini.binding.FragmentBrandsBinding;
import com.beltarex.albini.ui.main.MainActivity;
import com.beltarex.fabricbutler.R;

import io.reactivex.functions.Consumer;

public class MessageDialogFragment extends BaseFragmentWithPresenter<BrandViewModel> {

    public static MessageDialogFragment newInstance() {
        return new MessageDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribing in onCreate gives one subscription for the fragment rather than one per
        // created view.
        addDisposable(getPresenter().dialogs().subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer resource) {
                new AlertDialog.Builder(getContext())
                        .setMessage(resource)
                        .setPositiveButton(R.string.ok, null)
                        .show();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable x) {
                timber.log.Timber.e(x, "Error observing for dialogs");
            }
        }));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentBrandsBinding binding = FragmentBrandsBinding.inflate(inflater, container, false);
        binding.setViewModel(getPresenter());

        setSupportToolbar(binding.toolbar);
        setHomeButtonEnabled(true);
        // Event handling starts once the view is built; the cast that follows requires the
        // fragment to be hosted by MainActivity.
        subscribeToEvents();
        ((MainActivity) getActivity()).showBottomNavigation();

        return binding.getRoot();
    }

    @Override
    protected BrandViewModel createPresenter() {
        return App.getComponent().brandViewModel();
    }

}
