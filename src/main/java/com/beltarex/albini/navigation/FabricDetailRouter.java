package com.beltarex.albini.navigation;

import androidx.fragment.app.FragmentTransaction;

import com.beltarex.albini.domain.product.FabricInfo;
import com.beltarex.albini.ui.fabrics.detail.AccessoriesFragment;
import com.beltarex.albini.ui.fabrics.detail.FabricDetailFragment;
import com.beltarex.albini.ui.fabrics.detail.NotifyMeFragment;
import com.beltarex.fabricbutler.R;

import app.navigation.BaseNavigator;

/**
 * Fabric-detail screens shown in R.id.container. The package-private constructor means outside
 * code gets instances from FabricDetailRouterFactory.
 */
public class FabricDetailRouter extends BaseNavigator {

    FabricDetailRouter() {
    }

    /**
     * Both showFabricDetail methods open AccessoriesFragment. This one uses the shirt instance,
     * which takes a quantity and mtm.
     */
    public void showFabricDetail(String id, String code, String color, int qty, String mtm, String imageUrl) {
        FragmentTransaction transaction = getSupportFragmentManager().i();
        transaction.o(R.id.container, AccessoriesFragment.newShirtInstance(id, code, color, qty, mtm, imageUrl));
        transaction.g(null);
        transaction.h();
    }

    /**
     * width, weight and mtmPrice pass straight to newFabricInstance without range checks.
     */
    public void showFabricDetailWithMeasures(String id, String code, String color, String imageUrl, float width, float weight, String weave, String composition, float mtmPrice) {
        FragmentTransaction transaction = getSupportFragmentManager().i();
        transaction.o(R.id.container, AccessoriesFragment.newFabricInstance(id, code, color, imageUrl, width, weight, weave, composition, mtmPrice));
        transaction.g(null);
        transaction.h();
    }

    public void showFabricSummary(String code, String color, String imageUrl, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().i();
        transaction.o(R.id.container, NotifyMeFragment.newInstance(code, color, imageUrl));
        // g(null) runs only when addToBackStack is true, so each caller decides.
        if (addToBackStack) {
            transaction.g(null);
        }
        transaction.h();
    }

    public void navigateBack() {
        // Calls finishActivity rather than popFragment.
        finishActivity();
    }

    public void showFabricItem(FabricInfo fabric) {
        FragmentTransaction transaction = getSupportFragmentManager().i();
        // Uses b rather than o, yet still calls g(null).
        transaction.b(R.id.container, FabricDetailFragment.newInstance(fabric));
        transaction.g(null);
        transaction.h();
    }
}
