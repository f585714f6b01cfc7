/*
 * Backs the step that collects an email, a password and its confirmation, each with its own bound
 * error field. submitPassword clears the errors, checks all three, and only when everything passes
 * copies email and password into the SignupData given by the fragment and passes it to the
 * router's confirm step.
 */
package com.beltarex.albini.ui.signup.password;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.beltarex.albini.bindings.EmailValidator;
import com.beltarex.albini.interactor.SignupData;
import com.beltarex.albini.navigation.SignupRouter;
import com.beltarex.fabricbutler.R;

import app.ui.BasePresenter;

public class PasswordViewModel extends BasePresenter {

    public final ObservableField<String> email = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();
    public final ObservableField<String> confirmPassword = new ObservableField<>();

    public final ObservableField<String> emailError = new ObservableField<>();
    public final ObservableField<String> passwordError = new ObservableField<>();
    public final ObservableField<String> confirmPasswordError = new ObservableField<>();

    private SignupData signupData;
    private final Context context;
    private final SignupRouter navigator;

    PasswordViewModel(Context context, SignupRouter navigator){
        this.context = context;
        this.navigator = navigator;
    }

    public void goBack(){
        navigator.onBackPressed();
    }

    public void submitPassword(){
        emailError.set(null);
        passwordError.set(null);
        confirmPasswordError.set(null);

        String email = this.email.get();
        String password = this.password.get();
        String confirmPassword = this.confirmPassword.get();

        if (!EmailValidator.isValidEmail(email)){
            emailError.set(context.getString(R.string.invalid_email));
        }

        // A password that fails isValidPassword shows only that error; the mismatch check runs
        // only for a valid password and then marks both password fields. Example: a valid password
        // with a different confirmation puts the confirm message on both fields.
        if (!EmailValidator.isValidPassword(password)){
            passwordError.set(context.getString(R.string.invalid_password));
        } else if (!password.equals(confirmPassword)) {
            passwordError.set(context.getString(R.string.invalid_password_confirm));
            confirmPasswordError.set(context.getString(R.string.invalid_password_confirm));
        }

        // Repeats the checks to decide whether to stop; the || is evaluated left to right, so
        // password.equals is reached only after isValidPassword has accepted the password.
        if (!EmailValidator.isValidEmail(email)
                || !EmailValidator.isValidPassword(password)
                || !password.equals(confirmPassword)) return;

        signupData.email = email;
        signupData.password = password;
        navigator.goToSignupConfirm(signupData);
    }

    void setSignupData(SignupData signupData){
        this.signupData = signupData;
    }
}
