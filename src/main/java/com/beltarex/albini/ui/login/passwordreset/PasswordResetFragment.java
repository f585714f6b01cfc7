/*
 * Shows the password reset form bound to a PasswordResetViewModel and, after a successful request,
 * the confirmation dialog. onCreateView inflates the binding, sets the view model on it and calls
 * subscribeToEvents. The view model keeps this fragment from attach and calls showResetSuccess
 * when its request completes.
 */
package com.beltarex.albini.ui.login.passwordreset;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import app.ui.BaseFragmentWithPresenter;

import com.beltarex.albini.app.App;
import com.beltarex.albini.binding.FragmentPwdResetBinding;
import com.beltarex.fabricbutler.R;

public class PasswordResetFragment extends BaseFragmentWithPresenter<PasswordResetViewModel> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPwdResetBinding binding = FragmentPwdResetBinding.inflate(inflater, container, false);
        binding.setViewModel(getPresenter());
        subscribeToEvents();
        return binding.getRoot();
    }

    @Override
    protected PasswordResetViewModel createPresenter() {
        return App.getComponent().passwordResetViewModel();
    }

    /**
     * The dialog cannot be cancelled, so leaving it takes the positive button, which asks the view
     * model to navigate back before dismissing the dialog.
     */
    public void showResetSuccess() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(R.string.pwd_reset_ok);
        builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getPresenter().returnToLogin();
                dialog.dismiss();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }
}
