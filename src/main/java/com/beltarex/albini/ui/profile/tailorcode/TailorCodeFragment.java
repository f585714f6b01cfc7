/*
 * Shows the tailor-code screen and turns the view model's message stream into a confirmation
 * dialog. Each integer the view model emits is used as a string resource for the dialog's message.
 * The dialog's custom layout holds a text field, and its text is passed to unlink when the
 * positive button is pressed. The stream subscription is made in onCreateView and registered with
 * addDisposable.
 */
package com.beltarex.albini.ui.profile.tailorcode;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.beltarex.albini.app.App;
import com.beltarex.albini.binding.TailorCodeBinding;
import com.beltarex.fabricbutler.R;

import app.ui.BaseFragmentWithPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class TailorCodeFragment extends BaseFragmentWithPresenter<TailorCodeViewModel> {


    public static TailorCodeFragment newInstance() {
        return new TailorCodeFragment();
    }

    //region Lifecycle

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        TailorCodeBinding binding = TailorCodeBinding.inflate(inflater, container, false);
        binding.setViewModel(getPresenter());


        setActionBarTitleRes(R.string.prof_code);
        setHomeButtonEnabled(true);
        subscribeToEvents();
        // Subscribes after the binding exists; emissions from a publish relay sent before this
        // point are not replayed.
        showUnlinkDialog();
        return binding.getRoot();
    }

    @Override
    protected TailorCodeViewModel createPresenter() {
        return App.getComponent().getTailorCodeViewModel();
    }


    //endregion

    private void showUnlinkDialog() {

        Disposable disposable = getPresenter()
                .getMessageSubject()
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer s) {

                        new AlertDialog.Builder(getContext())
                                .setView(R.layout.tailor_disconnect_dialog)
                                .setMessage(s)
                                .setPositiveButton(R.string.unlink, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The cast gives access to findViewById, and the text
                                        // field from the custom layout can be found only once the
                                        // dialog has been shown.
                                        AlertDialog d = (AlertDialog)dialog;
                                        EditText textMessage = d.findViewById(R.id.etMessage);
                                        String msg = textMessage.getText().toString();
                                        // The typed text, which may be empty, becomes the message
                                        // sent with the disconnect request.
                                        getPresenter().unlink(msg);
                                    }
                                })
                                .setNegativeButton(R.string.cancel, null)
                                .show();
                    }
                }, new Consumer<Throwable>() {
                    // Handling errors here keeps a stream failure from reaching RxJava's global
                    // error handler.
                    @Override
                    public void accept(Throwable e) {
                        timber.log.Timber.e(e, "Error observing for Dialog.");
                    }
                });


        addDisposable(disposable);
    }

}
