/*
 * Forwards the two menu choices, fabric scanning or book scanning, to the MainRouter given at
 * construction, and holds no other state.
 */
package com.beltarex.albini.ui.scan.menu;

import app.ui.BasePresenter;
import com.beltarex.albini.navigation.MainRouter;

public class ScanMenuViewModel extends BasePresenter {

    private MainRouter navigator;

    public ScanMenuViewModel(MainRouter navigator) {
        this.navigator = navigator;
    }

    public void goToFabric() {
        navigator.goToScanFabric();
    }

    public void goToBook() {
        navigator.goToScanBook();
    }

}
