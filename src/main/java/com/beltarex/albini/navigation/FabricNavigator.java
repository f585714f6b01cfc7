/*
 * Opens fabric screens. Detail and search open as Activities, with the code, color or query passed
 * as String extras, and the scan screen is a ScanFragment swapped into R.id.container.
 */
package com.beltarex.albini.navigation;

import android.content.Intent;

import androidx.fragment.app.FragmentTransaction;

import com.beltarex.albini.codes.Code;
import com.beltarex.albini.ui.fabrics.detail.FabricDetailActivity;
import com.beltarex.albini.ui.fabrics.search.FabricsSearchActivity;
import com.beltarex.albini.ui.scan.ScanFragment;
import com.beltarex.fabricbutler.R;

import app.navigation.BaseNavigator;

public class FabricNavigator extends BaseNavigator {

    FabricNavigator() {
    }

    public void goToFabricDetail(String code, String color) {
        Intent intent = new Intent();
        // MainRouter.goToFabricDetailByCode puts the same "code" and "color" keys, so both routes
        // build an identical Intent for FabricDetailActivity.
        intent.putExtra("code", code);
        intent.putExtra("color", color);
        openActivityWithIntent(FabricDetailActivity.class, intent);
    }

    public void goToFabricSearch(String code) {
        Intent intent = new Intent();
        intent.putExtra("query", code);
        openActivityWithIntent(FabricsSearchActivity.class, intent);
    }

    public void goToScan(String title, Code.CodeType scanItem) {
        // scanItem is joined by string concatenation, so a null type logs as "null" instead of
        // throwing.
        timber.log.Timber.d("gotoScanPage with type " + scanItem);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Swaps ScanFragment into the current container, whereas MainRouter.goToScanFabric opens
        // ScanActivity. This makes no addToBackStack(null) call.
        transaction.replace(R.id.container, ScanFragment.newInstance(title, scanItem));
        transaction.commit();
    }
}
