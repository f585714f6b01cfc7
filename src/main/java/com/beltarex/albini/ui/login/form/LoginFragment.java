/*
 * Shows the login form bound to a LoginViewModel and turns multi-account login results into a
 * picker dialog. onCreate subscribes to the presenter's accounts relay, and onCreateView inflates
 * the binding, gives it the presenter and calls subscribeToEvents. Tapping a name in the picker
 * hands the matching Account back to the presenter's selectAccount, which carries on with that
 * account.
 */
package com.beltarex.albini.ui.login.form;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.BaseFragmentWithPresenter;

import com.beltarex.albini.app.App;
import com.beltarex.albini.binding.LoginBinding2;
import com.beltarex.albini.auth.Account;
import com.beltarex.fabricbutler.R;

import java.util.List;

public class LoginFragment extends BaseFragmentWithPresenter<LoginViewModel> {

    private LoginBinding2 binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subscription is made in onCreate rather than onCreateView, so there is one per
        // fragment instance even if the view is rebuilt. The relay is a PublishRelay, so lists
        // emitted before this point are not replayed.
        addDisposable(getPresenter().accounts.subscribe(
                new io.reactivex.functions.Consumer<List<Account>>() {
                    @Override
                    public void accept(List<Account> accounts) throws Exception {
                        showAccounts(accounts);
                    }
                }
        ));
    }

    private void showAccounts(List<Account> accounts) {
        // names is index-aligned with accounts: for accounts [A, B], tapping the second row gives
        // which = 1, and selectAccount receives B.
        String[] names = new String[accounts.size()];
        for (int i = 0; i < accounts.size(); i++) {
            names[i] = accounts.get(i).name;
        }
        // The dialog is not cancelable, so neither back nor an outside tap closes it and a row
        // must be chosen. The presenter's loading flag stays raised until then.
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.login_account_selection_title)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getPresenter().selectAccount(accounts.get(which));
                    }
                })
                .setCancelable(false)
                .show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LoginBinding2.inflate(inflater, container, false);
        binding.setPresenter(getPresenter());
        subscribeToEvents();

        return binding.getRoot();
    }

    @Override
    protected LoginViewModel createPresenter() {
        return App.getComponent().loginViewModel();
    }
}
