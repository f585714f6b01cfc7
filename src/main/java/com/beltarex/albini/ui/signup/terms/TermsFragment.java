/*
 * Hosts the final terms step. newInstance stores the SignupData in the arguments; onCreateView
 * binds the TermsViewModel, gives it that data, subscribes to its connectedSubject and calls the
 * inherited subscribeToEvents. When the view model emits on connectedSubject the fragment shows a
 * dialog whose OK button calls goHome, so leaving the flow after such a signup goes through this
 * dialog.
 */
package com.beltarex.albini.ui.signup.terms;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.beltarex.albini.app.App;
import com.beltarex.albini.binding.TermsBinding;
import com.beltarex.albini.interactor.SignupData;
import com.beltarex.fabricbutler.R;

import app.ui.BaseFragmentWithPresenter;
import io.reactivex.functions.Consumer;

public class TermsFragment extends BaseFragmentWithPresenter<TermsViewModel> {

    // Shows a non-cancelable dialog once the account is linked to a tailor, then leaves the flow
    private void observeConnection() {
        addDisposable(getPresenter().connectedSubject.subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean connected) throws Exception {
                // The emitted Boolean is ignored, so any emission shows the dialog; because
                // setCancelable(false) blocks back presses and outside taps, the OK button is the
                // only way to close it.
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setMessage(R.string.tailor_connected);
                builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        getPresenter().goHome();
                    }
                });
                builder.setCancelable(false);
                builder.show();
            }
        }));
    }

    public static TermsFragment newInstance(SignupData bundle){
        TermsFragment f = new TermsFragment();
        Bundle args = new Bundle();
        args.putSerializable("bundle", bundle);
        f.setArguments(args);
        return f;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TermsBinding binding = TermsBinding.inflate(inflater, container, false);
        binding.setViewModel(getPresenter());
        getPresenter().setSignupData((SignupData) getArguments().getSerializable("bundle"));
        // Subscribing here, before any submit can run, matters because connectedSubject is a
        // PublishRelay, which delivers only to subscribers present when it emits.
        observeConnection();
        subscribeToEvents();
        return binding.getRoot();
    }

    @Override
    protected TermsViewModel createPresenter(){
        return App.getComponent().termsViewModel();
    }
}
