/*
 * Hosts the name-entry step: it inflates the customer-data binding, attaches a DetailsViewModel
 * taken from the app component as the binding's view model, and returns the root view. Unlike the
 * other signup fragments it takes no arguments, so the SignupData for the flow is first created by
 * that view model.
 */
package com.beltarex.albini.ui.signup.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beltarex.albini.app.App;
import com.beltarex.albini.binding.FragmentSignupCustomerDataBinding;

import app.ui.BaseFragmentWithPresenter;

public class DetailsFragment extends BaseFragmentWithPresenter<DetailsViewModel> {

    public static DetailsFragment newInstance(){
        return new DetailsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSignupCustomerDataBinding binding = FragmentSignupCustomerDataBinding.inflate(inflater, container, false);
        binding.setViewModel(getPresenter());
        return binding.getRoot();
    }

    @Override
    protected DetailsViewModel createPresenter(){
        return App.getComponent().detailsViewModel();
    }
}
