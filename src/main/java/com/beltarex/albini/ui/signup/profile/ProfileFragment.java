/*
 * Hosts the nickname step with the tailor-code signup binding. newInstance stores the SignupData
 * under "bundle"; onCreateView binds the ProfileViewModel from the app component, hands it that
 * stored data, and then calls the inherited subscribeToEvents before returning the root view, so
 * the view model holds its data before any subscription or user action.
 */
package com.beltarex.albini.ui.signup.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beltarex.albini.app.App;
import com.beltarex.albini.binding.SignupTailorCodeBinding;
import com.beltarex.albini.interactor.SignupData;

import app.ui.BaseFragmentWithPresenter;

public class ProfileFragment extends BaseFragmentWithPresenter<ProfileViewModel> {

    public static ProfileFragment newInstance(SignupData bundle){
        ProfileFragment f = new ProfileFragment();
        Bundle args = new Bundle();
        args.putSerializable("bundle", bundle);
        f.setArguments(args);
        return f;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SignupTailorCodeBinding binding = SignupTailorCodeBinding.inflate(inflater, container, false);
        binding.setViewModel(getPresenter());
        getPresenter().setSignupData((SignupData) getArguments().getSerializable("bundle"));
        subscribeToEvents();
        return binding.getRoot();
    }


    @Override
    protected ProfileViewModel createPresenter(){
        return App.getComponent().profileViewModel();
    }
}
