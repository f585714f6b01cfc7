/*
 * Profile screen whose layout binds to ProfilePresenter. When its view is created, the fragment
 * sets the toolbar and attaches itself to the presenter. The presenter keeps that reference and
 * calls back into confirmLogout. The logout itself runs in the presenter once the user confirms.
 */
package com.beltarex.albini.ui.profile;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import app.ui.BaseFragmentWithPresenter;
import com.beltarex.albini.app.App;
import com.beltarex.albini.binding.ProfileBindingBase;
import com.beltarex.fabricbutler.R;

public class ProfileFragment extends BaseFragmentWithPresenter<ProfilePresenter> {

    @Override
    protected ProfilePresenter createPresenter() {
        return App.getComponent().getProfilePresenter();
    }

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    /**
     * Reached through ProfilePresenter.showLogoutDialog. The positive button calls logout; the
     * negative button only dismisses, leaving all stored data untouched. getContext must be
     * non-null, so the fragment has to be attached.
     */
    void confirmLogout() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(R.string.logout_confirm);
        builder.setPositiveButton(R.string.logout, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getPresenter().logout();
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

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final ProfileBindingBase binding = ProfileBindingBase.inflate(inflater, container, false);
        binding.setPresenter(getPresenter());

        setSupportToolbar(binding.toolbar);

        // Attaching here gives the presenter the view reference that showLogoutDialog needs;
        // before this call that reference is null.
        getPresenter().attachView(this);

        subscribeToEvents();

        return binding.getRoot();
    }
}
