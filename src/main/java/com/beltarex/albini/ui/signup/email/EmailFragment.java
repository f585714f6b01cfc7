/*
 * Hosts the email-entry step. newInstance stores the incoming SignupData in the fragment arguments
 * under "bundle"; onCreateView binds the EmailViewModel from the app component and then passes
 * that stored data to it with setSignupData, which has to happen before the user can submit
 * because submitEmail writes into that object.
 */
package com.beltarex.albini.ui.signup.email;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beltarex.albini.app.App;
import com.beltarex.albini.binding.EmailBinding;
import com.beltarex.albini.interactor.SignupData;

import app.ui.BaseFragmentWithPresenter;

public class EmailFragment extends BaseFragmentWithPresenter<EmailViewModel> {

    public static EmailFragment newInstance(SignupData bundle){
        EmailFragment f = new EmailFragment();
        Bundle args = new Bundle();
        args.putSerializable("bundle", bundle);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EmailBinding binding = EmailBinding.inflate(inflater, container, false);
        binding.setViewModel(getPresenter());
        getPresenter().setSignupData((SignupData) getArguments().getSerializable("bundle"));
        return binding.getRoot();
    }

    @Override
    protected EmailViewModel createPresenter(){
        return App.getComponent().emailViewModel();
    }
}
