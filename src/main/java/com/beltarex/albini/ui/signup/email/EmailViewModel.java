/*
 * Backs the step that adds an email to a SignupData received from its fragment: the bound email
 * field is checked with EmailValidator.isValidEmail on submit, and a valid value is written into
 * that same SignupData before it is passed to the router's confirm step.
 */
package com.beltarex.albini.ui.signup.email;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.beltarex.albini.bindings.EmailValidator;
import com.beltarex.albini.interactor.SignupData;
import com.beltarex.albini.navigation.SignupRouter;
import com.beltarex.fabricbutler.R;

import app.ui.BasePresenter;

public class EmailViewModel extends BasePresenter {

    public final ObservableField<String> email = new ObservableField<>();
    public final ObservableField<String> emailError = new ObservableField<>();

    private final Context context;
    private SignupData signupData;
    private final SignupRouter navigator;

    EmailViewModel(Context context, SignupRouter navigator){
        this.context = context;
        this.navigator = navigator;
    }

    public void goBack(){
        navigator.onBackPressed();
    }

    public void submitEmail(){
        emailError.set(null);

        String email = this.email.get();

        // On failure the error is set and the method returns without touching signupData, so
        // values from earlier steps stay as they were.
        if (!EmailValidator.isValidEmail(email)){
            emailError.set(context.getString(R.string.invalid_email));
            return;
        }

        signupData.email = email;
        navigator.goToSignupConfirm(signupData);
    }

    void setSignupData(SignupData bundle){
        signupData = bundle;
    }
}
