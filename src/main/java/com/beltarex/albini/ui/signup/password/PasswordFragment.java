/*
 * Hosts the email-and-password step using the profile signup binding. newInstance saves the
 * SignupData built so far in the arguments under "bundle", and onCreateView binds a
 * PasswordViewModel from the app component, then gives it that data through setSignupData. Since
 * this runs on every onCreateView, the view model receives the stored data again whenever the view
 * is rebuilt.
 */
package com.beltarex.albini.ui.signup.password;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beltarex.albini.app.App;
import com.beltarex.albini.binding.FragmentSignupProfileBinding;
import com.beltarex.albini.interactor.SignupData;

import app.ui.BaseFragmentWithPresenter;

public class PasswordFragment extends BaseFragmentWithPresenter<PasswordViewModel> {

    public static PasswordFragment newInstance(SignupData bundle){
        PasswordFragment f = new PasswordFragment();
        Bundle args = new Bundle();
        args.putSerializable("bundle", bundle);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSignupProfileBinding binding = FragmentSignupProfileBinding.inflate(inflater, container, false);
        binding.setViewModel(getPresenter());
        getPresenter().setSignupData((SignupData) getArguments().getSerializable("bundle"));
        return binding.getRoot();
    }

    @Override
    protected PasswordViewModel createPresenter(){
        return App.getComponent().passwordViewModel();
    }
}
