/*
 * Entry screen of the signup flow: it inflates a full-screen single-fragment layout, then reads
 * the launching intent's "type" extra to choose the first step through the SignupRouter taken from
 * the app component. For "fb" it also reads a serialized SignupData from the "bundle" extra and
 * branches on whether that data already carries an email.
 */
package com.beltarex.albini.ui.signup;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.beltarex.albini.app.App;
import com.beltarex.albini.interactor.SignupData;
import com.beltarex.albini.navigation.SignupRouter;
import com.beltarex.fabricbutler.R;

import app.ui.BaseActivity;

public class SignupActivity extends BaseActivity<SignupRouter> {

    @Override
    protected SignupRouter createNavigator() {
        return App.getComponent().signupRouter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_single_fragment_fullscreen);

        // Any type other than the two checked below leaves the activity showing its layout with no
        // navigation call made.
        String type = getIntent().getStringExtra("type");
        if (type.equals("email_pwd")) {
            getNavigator().goToSignupSuccess();
        } else if (type.equals("fb")) {
            SignupData bundle = (SignupData) getIntent().getSerializableExtra("bundle");
            if (bundle.email == null){
                getNavigator().goToSignupTerms(bundle);
            } else {
                getNavigator().goToSignupConfirmNoBack(bundle);
            }
        }
    }
}
