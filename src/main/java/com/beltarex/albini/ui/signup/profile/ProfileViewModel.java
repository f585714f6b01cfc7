/*
 * Backs the nickname step: submitProfile copies the bound nickname into the SignupData set by the
 * fragment and passes it to the router's verify step.
 */
package com.beltarex.albini.ui.signup.profile;

import androidx.databinding.ObservableField;

import com.beltarex.albini.interactor.SignupData;
import com.beltarex.albini.navigation.SignupRouter;

import app.ui.BasePresenter;

public class ProfileViewModel extends BasePresenter {

    public final ObservableField<String> nickname = new ObservableField<>();

    private SignupData signupData;
    private final SignupRouter navigator;

    ProfileViewModel(SignupRouter navigator){
        this.navigator = navigator;
    }

    public void goBack(){
        navigator.onBackPressed();
    }

    /**
     * No check is made on the nickname, so a null or empty value is stored as it is.
     */
    public void submitProfile(){
        signupData.nickname = nickname.get();
        navigator.goToSignupVerify(signupData);
    }

    void setSignupData(SignupData bundle) {
        this.signupData = bundle;
    }
}
