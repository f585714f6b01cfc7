/*
 * Hosts the wishlist sharing screen for one tailor. newInstance stores the tailor id in the
 * arguments under "tailorId", and onCreateView reads it back under the same key. When the argument
 * is missing it falls back to an empty string, then hands the id to the ShareWishlistViewModel
 * before the user can share. The view model comes from the app component and is bound to the
 * layout before subscribeToEvents is called.
 */
package com.beltarex.albini.ui.wishlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.BaseFragmentWithPresenter;

import com.beltarex.albini.app.App;
import com.beltarex.albini.binding.WishlistNotesBinding;
import com.beltarex.fabricbutler.R;

public class ShareWishlistFragment extends BaseFragmentWithPresenter<ShareWishlistViewModel> {

    public static ShareWishlistFragment newInstance(final String tailorId) {
        ShareWishlistFragment fragment = new ShareWishlistFragment();

        Bundle args = new Bundle();
        args.putString("tailorId", tailorId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WishlistNotesBinding binding = WishlistNotesBinding.inflate(inflater, container, false);

        binding.setViewModel(getPresenter());
        this.getPresenter().setTailorId(this.getArguments().getString("tailorId", ""));

        setHomeButtonEnabled(true);
        subscribeToEvents();

        setActionBarTitleRes(R.string.wishlist_share_details);

        return binding.getRoot();
    }

    @Override
    protected ShareWishlistViewModel createPresenter() {
        return App.getComponent().shareWishlistViewModel();
    }
}
