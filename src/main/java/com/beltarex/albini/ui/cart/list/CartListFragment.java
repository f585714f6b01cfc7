/*
 * Cart list screen. It binds a CartListViewModel from the app component and sets the cart title.
 * It also provides two yes/no dialogs that the view model calls before removing an accessory or a
 * whole row. A yes hands the removal back to the presenter, and a no only closes the dialog, so
 * the flow goes from view model to fragment and back.
 */
package com.beltarex.albini.ui.cart.list;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.ui.BaseFragmentWithPresenter;

import com.beltarex.albini.app.App;
import com.beltarex.albini.binding.CartListBinding;
import com.beltarex.albini.cart.Cart;
import com.beltarex.fabricbutler.R;

public class CartListFragment extends BaseFragmentWithPresenter<CartListViewModel> {

    public static Fragment newInstance() {
        return new CartListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CartListBinding binding = CartListBinding.inflate(inflater, container, false);

        // The layout reads the list and loading state straight from the presenter.
        binding.setViewModel(getPresenter());

        setHomeButtonEnabled(true);
        setActionBarTitleRes(R.string.cart);
        subscribeToEvents();

        return binding.getRoot();
    }

    @Override
    protected CartListViewModel createPresenter() {
        return App.getComponent().cartListViewModel();
    }

    /**
     * The row and accessory are passed through unchanged to removeAccessory when the user agrees.
     */
    public void confirmRemoveAccessory(final Cart.CartRow row, final Cart.CartRow.Accessory accessory) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(R.string.remove_accessory_dialog);
        // The removal is asynchronous, so the dialog is dismissed at once and the result comes
        // back through the presenter's observables.
        builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getPresenter().removeAccessory(row, accessory);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // getContext needs the fragment to be attached when the view model calls this.
        builder.show();
    }

    /**
     * Same confirmation pattern as above, but for deleting a whole cart row.
     */
    public void confirmRemoveRow(final Cart.CartRow row) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(R.string.remove_row_dialog);
        builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getPresenter().removeItem(row);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }
}
