/*
 * Hosts the fabric search screen. It sets a full-screen single-container layout and asks the
 * navigator to show FabricSearchFragment, handing it this activity's intent extras.
 */
package com.beltarex.albini.ui.fabrics.search;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.navigation.BaseNavigator;
import app.navigation.NavCommandsKt;
import app.ui.BaseActivity;

import com.beltarex.fabricbutler.R;

public class FabricsSearchActivity extends BaseActivity<BaseNavigator> {


    @Override
    protected Integer getInitialNavigationEvent() {
        return R.id.container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DataBindingUtil.setContentView(this, R.layout.activity_single_fragment_fullscreen);

        // The intent extras pass through unchanged, so whoever starts this activity configures the
        // search through them.
        NavCommandsKt.emitFragment(navigatorObservable(), FabricSearchFragment.class, getIntent().getExtras(), false);
    }
}
