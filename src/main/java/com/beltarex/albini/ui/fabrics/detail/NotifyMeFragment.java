/*
 * Fabric detail screen backed by FabricDetailViewModel2: newInstance stores code, color and
 * cross-selling code, and onCreate passes them, with the fragment itself, to loadFabric before
 * subscribing to presenter events. onCreateView binds the child fragment manager and the view
 * model into the layout. The presenter receives the fragment, which offers two package-private
 * dialogs: an error dialog whose only button opens the size guide, and a notify-me dialog that
 * reads a metre count and sends it back through notifyWhenAvailable.
 */
package com.beltarex.albini.ui.fabrics.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.beltarex.albini.app.App;
import com.beltarex.albini.binding.FragmentFabricDetailBinding;
import com.beltarex.fabricbutler.R;

import app.ui.BaseFragmentWithPresenter;
import timber.log.Timber;

public class NotifyMeFragment extends BaseFragmentWithPresenter<FabricDetailViewModel2> {

    public static NotifyMeFragment newInstance(String code, String color, String crossSellingCode) {
        NotifyMeFragment fragment = new NotifyMeFragment();
        Bundle args = new Bundle();
        args.putString("code", code);
        args.putString("color", color);
        args.putString("cross_selling_code", crossSellingCode);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * It cannot be cancelled and its only button opens the size guide, so every error shown this
     * way ends in the size guide.
     */
    void showErrorDialog(int message) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton(android.R.string.yes, (dialog, which) -> {
            getPresenter().openSizeGuide();
            dialog.dismiss();
        });
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    void showNotifyMeDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        alertDialog.setView(R.layout.notify_me_dialog);
        alertDialog.setMessage(R.string.notify_me_meter_request);
        alertDialog.setPositiveButton(R.string.send, (dialog, which) -> {
            // The field is looked up on the shown dialog because the custom layout is inflated by
            // the dialog itself.
            String messageText = ((EditText) ((AlertDialog) dialog).findViewById(R.id.etMessage)).getText().toString();
            float meter;
            try {
                // Unparsable or blank input is logged and sent as 0 rather than rejected: "2.5"
                // sends 2.5, while "abc" or an empty field sends 0.
                meter = Float.parseFloat(messageText);
            } catch (NumberFormatException ex) {
                meter = 0;
                Timber.e(ex);
            }
            getPresenter().notifyWhenAvailable(meter);
        });
        // Cancel only closes the dialog; unlike the error dialog, this one can also be dismissed
        // by back press.
        alertDialog.setNegativeButton(R.string.cancel, null);
        alertDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loading starts in onCreate rather than onCreateView, so it runs once per fragment
        // instance instead of on each view recreation; a missing cross_selling_code reads as "".
        getPresenter().loadFabric(this, getArguments().getString("code"), getArguments().getString("color"), getArguments().getString("cross_selling_code", ""));
        subscribeToEvents();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentFabricDetailBinding binding = FragmentFabricDetailBinding.inflate(inflater, container, false);
        binding.setFragment(getChildFragmentManager());
        binding.setViewModel(getPresenter());
        setHomeButtonEnabled(true);
        return binding.getRoot();
    }

    @Override
    protected FabricDetailViewModel2 createPresenter() {
        return App.getComponent().fabricDetailViewModel2();
    }
}
