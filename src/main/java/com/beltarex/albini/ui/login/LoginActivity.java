/*
 * Hosts the login screen. It sets a full-screen single-container layout and asks the navigator to
 * show LoginFragment.
 */
package com.beltarex.albini.ui.login;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.navigation.NavCommandsKt;
import app.ui.BaseActivity;

import com.beltarex.albini.ui.login.form.LoginFragment;
import com.beltarex.fabricbutler.R;

public class LoginActivity extends BaseActivity {




    @Override
    protected Integer getInitialNavigationEvent() {
        return R.id.container;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_single_fragment_fullscreen);

        // No arguments are passed, so LoginFragment starts without any extras from the intent.
        NavCommandsKt.emitFragment(navigatorObservable(), LoginFragment.class, null, false);

    }


}
