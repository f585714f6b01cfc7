/*
 * Backs the first and last name step: two-way bound text fields and their error messages, checked
 * on submit with EmailValidator.isValidField. When both pass, it starts a fresh SignupData holding
 * the two names and hands it to the router's signup form step; otherwise it stays on screen with
 * the messages set.
 */
package com.beltarex.albini.ui.signup.details;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.beltarex.albini.bindings.EmailValidator;
import com.beltarex.albini.interactor.SignupData;
import com.beltarex.albini.navigation.SignupRouter;
import com.beltarex.fabricbutler.R;

import app.ui.BasePresenter;

public class DetailsViewModel extends BasePresenter {

    public final ObservableField<String> firstName = new ObservableField<>();
    public final ObservableField<String> lastName = new ObservableField<>();

    public final ObservableField<String> firstNameError = new ObservableField<>();
    public final ObservableField<String> lastNameError = new ObservableField<>();

    private final Context context;
    private final SignupRouter navigator;

    DetailsViewModel(Context context, SignupRouter navigator){
        this.context = context;
        this.navigator = navigator;
    }

    public void goBack(){
        navigator.onBackPressed();
    }

    /**
     * Both error fields are cleared first so a message from an earlier submit disappears once that
     * field passes; each field is then checked on its own so both messages can show at once, e.g.
     * if both values fail, both errors are set before the early return.
     */
    public void submitDetails(){
        firstNameError.set(null);
        lastNameError.set(null);

        String firstNameValue = firstName.get();
        String lastNameValue = lastName.get();

        if (!EmailValidator.isValidField(firstNameValue)){
            firstNameError.set(context.getString(R.string.invalid_field));
        }

        if (!EmailValidator.isValidField(lastNameValue)){
            lastNameError.set(context.getString(R.string.invalid_field));
        }

        if (!EmailValidator.isValidField(firstNameValue)
                || !EmailValidator.isValidField(lastNameValue)){
            return;
        }

        SignupData signupData = new SignupData();
        signupData.firstName = firstNameValue;
        signupData.lastName = lastNameValue;
        navigator.goToSignupForm(signupData);
    }
}
