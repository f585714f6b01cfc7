/*
 * Hosts the tailor selection screen and handles the round trip to FindTailorActivity. The bound
 * TailorSearchViewModel calls launchFindTailor, which starts that activity for a result. When it
 * returns with RESULT_OK, onActivityResult hands the "id" extra to the view model's saveTailor,
 * which moves on to the wishlist item screen. Any other request code or a cancelled result is
 * ignored.
 */
package com.beltarex.albini.ui.wishlist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.BaseFragmentWithPresenter;

import com.beltarex.albini.app.App;
import com.beltarex.albini.binding.TailorSearchBinding;
import com.beltarex.albini.ui.find_tailor.FindTailorActivity;
import com.beltarex.fabricbutler.R;

public class TailorSearchFragment extends BaseFragmentWithPresenter<TailorSearchViewModel> {

    public static TailorSearchFragment newInstance() {
        TailorSearchFragment fragment = new TailorSearchFragment();
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 101 is the request code used in launchFindTailor
        if (requestCode == 101 && resultCode == Activity.RESULT_OK)
            getPresenter().saveTailor(data.getStringExtra("id"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TailorSearchBinding binding = TailorSearchBinding.inflate(inflater, container, false);
        binding.setViewModel(this.getPresenter());

        setHomeButtonEnabled(true);
        subscribeToEvents();

        setActionBarTitleRes(R.string.wishlist_share_details);

        return binding.getRoot();
    }

    @Override
    protected TailorSearchViewModel createPresenter() {
        return App.getComponent().tailorSearchViewModel();
    }

    /**
     * Package-private so that TailorSearchViewModel, in the same package, can start the search
     * through the fragment it keeps.
     */
    void launchFindTailor() {
        Intent tailorSearch = new Intent(this.getContext(), FindTailorActivity.class);
        startActivityForResult(tailorSearch, 101);
    }
}
