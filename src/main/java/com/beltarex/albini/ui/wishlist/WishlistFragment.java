/*
 * Shows the wishlist and the confirmation dialogs for removing its entries. The WishlistViewModel,
 * created by the app component and bound to the layout, asks this fragment for a dialog through
 * confirmRemoveAccessory or confirmRemoveRow. Only a positive answer calls back into the view
 * model's removeAccessory or removeRow, which send the delete request. Either button dismisses the
 * dialog.
 */
package com.beltarex.albini.ui.wishlist;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog.Builder;
import androidx.fragment.app.Fragment;

import app.ui.BaseFragmentWithPresenter;

import com.beltarex.albini.app.App;
import com.beltarex.albini.binding.FragmentWishlistBinding;
import com.beltarex.albini.wishlist.WishlistSummary.WishlistRowItem;
import com.beltarex.albini.wishlist.WishlistSummary.WishlistRowItem.WishlistAccessoryItem;
import com.beltarex.fabricbutler.R;

public class WishlistFragment extends BaseFragmentWithPresenter<WishlistViewModel> {

    /**
     * Typed as a plain Fragment, so callers need no reference to WishlistFragment.
     */
    public static Fragment newInstance() {
        Fragment fragment = new WishlistFragment();
        return fragment;
    }

    /**
     * wishlm is the row the view model found holding wlai; both go unchanged to removeAccessory on
     * confirmation.
     */
    public void showRemoveAccessoryDialog(final WishlistRowItem wishlm,final WishlistAccessoryItem wlai) {
        Builder builder = new Builder(getContext());
        builder.setMessage(R.string.remove_accessory_wishlist_dialog);
        builder.setPositiveButton(android.R.string.yes, new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // removeAccessory marks the accessory and starts the delete; the dialog is
                // dismissed right away, not after the request finishes.
                getPresenter().removeAccessory(wishlm, wlai);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(android.R.string.no, new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Declining only closes the dialog; the wishlist is left untouched.
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Same flow as showRemoveAccessoryDialog, applied to a whole row.
     */
    public void showRemoveRowDialog(final WishlistRowItem wlri) {
        Builder builder = new Builder(getContext());
        builder.setMessage(R.string.remove_row_dialog);
        builder.setPositiveButton(android.R.string.yes, new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getPresenter().removeRow(wlri);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(android.R.string.no, new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentWishlistBinding binding = FragmentWishlistBinding.inflate(inflater, container, false);
        binding.setViewModel(getPresenter());

        setHomeButtonEnabled(true);
        setActionBarTitleRes(R.string.wishlist);
        subscribeToEvents();

        return binding.getRoot();
    }

    @Override
    protected WishlistViewModel createPresenter() {
        return App.getComponent().wishlistViewModel();
    }
}
