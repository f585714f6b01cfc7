/*
 * Hosts the accessories picker: one of two static builders packs either fabric-order or
 * shirt-order values into the argument bundle, and onCreateView inflates the data-bound layout,
 * binds it to the AccessoriesViewModel presenter and hands every argument to loadFabric in one
 * call. Keys the chosen builder never wrote fall back to defaults when read (0 for the numbers, ""
 * for cross_selling_code, null for the other strings), so a single load call serves both flows.
 * After a successful cart or wishlist add the presenter calls showConfirmDialog, and confirming it
 * closes the screen.
 */
package com.beltarex.albini.ui.fabrics.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.beltarex.albini.app.App;
import com.beltarex.albini.binding.FragmentAccessoriesBinding;
import com.beltarex.fabricbutler.R;

import app.ui.BaseFragmentWithPresenter;

public class AccessoriesFragment extends BaseFragmentWithPresenter<AccessoriesViewModel> {

    /**
     * Fabric flow: quantity and price per metre are floats, and minQuantityForAccessories reaches
     * loadFabric as its final amount parameter; shirt_quantity and size are left unset and read
     * back as 0 and null.
     */
    public static AccessoriesFragment newFabricInstance(String code, String color, String crossSellingCode, String fabricName,
                                                float quantity, float pricePerMeter, String currency, String customer, float minQuantityForAccessories) {
        AccessoriesFragment fragment = new AccessoriesFragment();
        Bundle args = new Bundle();
        args.putString("code", code);
        args.putString("color", color);
        args.putString("cross_selling_code", crossSellingCode);
        args.putString("name", fabricName);
        args.putFloat("quantity", quantity);
        args.putFloat("ppm", pricePerMeter);
        args.putString("cur", currency);
        args.putString("cust", customer);
        args.putFloat("min_quantity_for_accessories", minQuantityForAccessories);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shirt flow: no cross-selling code, quantity in metres, price, currency or minimum is stored,
     * so loadFabric receives "", 0, 0, null and 0 for them.
     */
    public static AccessoriesFragment newShirtInstance(String code, String color, String shirtName,
                                                int shirtQuantity, String size, String customer) {
        AccessoriesFragment fragment = new AccessoriesFragment();
        Bundle args = new Bundle();
        args.putString("code", code);
        args.putString("color", color);
        args.putString("name", shirtName);
        args.putInt("shirt_quantity", shirtQuantity);
        args.putString("size", size);
        args.putString("cust", customer);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The dialog cannot be dismissed by back press or an outside tap, so the positive button is
     * the only way out, and it navigates back through the presenter before dismissing.
     */
    public void showConfirmDialog(int message) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton(android.R.string.yes, (dialog, which) -> {
            getPresenter().closeScreen();
            dialog.dismiss();
        });
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentAccessoriesBinding binding = FragmentAccessoriesBinding.inflate(inflater, container, false);
        binding.setViewModel(getPresenter());
        setHomeButtonEnabled(true);
        // Subscribed before loadFabric starts its request, so the view is already listening when
        // the presenter publishes a load error.
        subscribeToEvents();

        setActionBarTitleRes(R.string.accessories);
        setActionBarTitle(null);

        // Every key is read whichever builder was used; min_quantity_for_accessories becomes the
        // amount that loadFabric passes to EmptyAccessoryItem when no accessory group survives.
        getPresenter().loadFabric(getArguments().getString("code"), getArguments().getString("color"), getArguments().getString("cross_selling_code", ""),
                getArguments().getString("name"),
                getArguments().getFloat("quantity", 0), getArguments().getFloat("ppm", 0),
                getArguments().getString("cur"), getArguments().getInt("shirt_quantity", 0),
                getArguments().getString("size"),
                getArguments().getString("cust"),
                getArguments().getFloat("min_quantity_for_accessories", 0));

        return binding.getRoot();
    }

    /**
     * The presenter comes from the application component, which supplies its repositories, router
     * and session.
     */
    @Override protected AccessoriesViewModel createPresenter() {
        return App.getComponent().accessoriesViewModel();
    }

}
