/*
 * Shows fabric detail screens in R.id.container of the support FragmentManager, and calls
 * finishActivity for navigateBack. Three of the four screen methods call addToBackStack(null)
 * unconditionally, so back undoes their swap; showFabricSummary leaves that to its flag. The
 * router has no fields, so all screen state lives in the FragmentManager and its back stack.
 */
package com.beltarex.albini.navigation;

import androidx.fragment.app.FragmentTransaction;

import com.beltarex.albini.domain.product.FabricInfo;
import com.beltarex.albini.ui.fabrics.detail.AccessoriesFragment;
import com.beltarex.albini.ui.fabrics.detail.FabricDetailFragment;
import com.beltarex.albini.ui.fabrics.detail.NotifyMeFragment;
import com.beltarex.fabricbutler.R;

import app.navigation.BaseNavigator;

public class FabricDetailRouter extends BaseNavigator {

    FabricDetailRouter() {
    }

    /**
     * AccessoriesFragment.newShirtInstance takes qty and mtm, while showFabricDetailWithMeasures
     * builds the same fragment class through newFabricInstance with measures and a float mtmPrice
     * instead.
     */
    public void showFabricDetail(String id, String code, String color, int qty, String mtm, String imageUrl) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, AccessoriesFragment.newShirtInstance(id, code, color, qty, mtm, imageUrl));
        transaction.addToBackStack(null);
        // commit schedules the transaction rather than running it at once, and throws
        // IllegalStateException if the activity state has already been saved.
        transaction.commit();
    }

    public void showFabricDetailWithMeasures(String id, String code, String color, String imageUrl, float width, float weight, String weave, String composition, float mtmPrice) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, AccessoriesFragment.newFabricInstance(id, code, color, imageUrl, width, weight, weave, composition, mtmPrice));
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public void showFabricSummary(String code, String color, String imageUrl, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, NotifyMeFragment.newInstance(code, color, imageUrl));
        // addToBackStack(null) runs only when addToBackStack is true, so each caller decides.
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    public void navigateBack() {
        finishActivity();
    }

    public void showFabricItem(FabricInfo fabric) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Uses add rather than replace, yet still calls addToBackStack(null).
        transaction.add(R.id.container, FabricDetailFragment.newInstance(fabric));
        // Because the fragment was added rather than replaced, back reverses only the add, and the
        // fragment beneath was never removed.
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
