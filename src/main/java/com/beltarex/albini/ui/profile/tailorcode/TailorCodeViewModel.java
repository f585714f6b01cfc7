/*
 * Manages the link between the account and a tailor. refresh reloads the user, updates the
 * session's user type, sets linked from the tailor code and builds a details text from the linked
 * tailor. linkTailor sends an upper-cased code and unlink sends a disconnect; each then refreshes
 * the session's user. After a link the view model reloads, and after an unlink it clears the shown
 * state. Customers are first asked for confirmation through messageSubject, while other user types
 * unlink at once. The attached fragment is kept to start the mail chooser, resolve strings and
 * hide the keyboard.
 */
package com.beltarex.albini.ui.profile.tailorcode;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jakewharton.rxrelay2.Relay;

import com.beltarex.albini.config.User;
import com.beltarex.albini.config.UserRepository;
import com.beltarex.albini.session.UserStore;
import com.beltarex.albini.bindings.EmailValidator;
import com.beltarex.fabricbutler.R;

import app.ui.BaseFragment;
import app.ui.BasePresenter;
import app.ui.event.FragmentEvent;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.observers.DisposableCompletableObserver;

import java.util.List;

import retrofit2.HttpException;

public class TailorCodeViewModel extends BasePresenter {


    public final ObservableField<String> code = new ObservableField<>();
    public final ObservableField<String> tailorDetails = new ObservableField<>();
    public final ObservableBoolean loading = new ObservableBoolean();
    public final ObservableBoolean linked = new ObservableBoolean();
    public final ObservableField<String> email = new ObservableField<>();

    /**
     * Assigned in attachLegacy; sendEmail and linkTailor dereference it, so they need the view
     * model to be attached first.
     */
    private TailorCodeFragment fragment;

    /**
     * A publish relay keeps no buffer and never ends in an error, so each value reaches only the
     * subscribers present when accept is called.
     */
    private final Relay<Integer> messageSubject = com.jakewharton.rxrelay2.PublishRelay.create();

    private final Context context;
    private final UserRepository repository;
    private final UserStore session;

    TailorCodeViewModel(UserRepository repository, UserStore session, Context context) {
        super();
        this.repository = repository;
        this.session = session;
        this.context = context;
    }

    @Override
    protected void attachLegacy(BaseFragment baseFragment) {
        fragment = (TailorCodeFragment) baseFragment;
        refresh();
    }

    public io.reactivex.Observable<Integer> getMessageSubject() {
        return messageSubject;
    }


    private void refresh() {

        //here we fill in the views displaying info about the tailor associated with this account

        loading.set(true);

        Completable completable = repository.loadUser()
                .flatMapCompletable(new io.reactivex.functions.Function<User, CompletableSource>() {
            @Override
            public CompletableSource apply(User user) throws Exception {

                session.setUserType(user.userType);

                // Linked status comes from the code, not from the nested tailor object, so linked
                // can be true while the details below are left untouched.
                linked.set(user.tailorSellerCode != null);
                User tailor = user.tailorSeller;
                // With no tailor attached, email and tailorDetails keep whatever values they held
                // before.
                if (tailor != null) {

                    email.set(tailor.email);
                    String details;


                    // For example, a tailor gives "businessName\naddress\nemail", while any other
                    // type gives "surname name\naddress\nemail"; a null part prints as "null".
                    if (tailor.userType == User.UserType.TAILOR) details = String.format("%s\n%s\n%s",
                            tailor.businessName, tailor.address, tailor.email);
                    else details = String.format("%s %s\n%s\n%s",
                            tailor.surname,
                            tailor.name,
                            tailor.address, tailor.email);
                    tailorDetails.set(details);
                }

                return Completable.complete();
            }
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        DisposableCompletableObserver observer = new DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                loading.set(false);
            }

            @Override
            public void onError(Throwable e) {
                loading.set(false);
                publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.error_get_data)));
                timber.log.Timber.e(e);
            }
        };

        completable.subscribeWith(observer);
        addDisposable(observer);
    }


    public void onUnlinkClicked() {
        // Only customers see the dialog, and its text returns through unlink; every other type
        // unlinks at once with a null message.
        if (session.getUserType() == User.UserType.CUSTOMER) {
            messageSubject.accept(R.string.unlink);
        }
        else unlink(null);
    }


    public void unlink(String message) {

        loading.set(true);

        // concatWith starts fetchUser only after the disconnect completes, and a failure in either
        // step goes to onError.
        Completable completable = repository.disconnectUser(message)
                .concatWith(session.fetchUser())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        DisposableCompletableObserver observer = new DisposableCompletableObserver() {
            @Override
            public void onComplete() {

                loading.set(false);

                linked.set(false);
                // Only the details are cleared; email keeps the former tailor's address.
                tailorDetails.set(null);
                publishEvent(new FragmentEvent(FragmentEvent.Type.INFO, context.getString(R.string.unlink_ok)));
            }

            @Override
            public void onError(Throwable e) {
                loading.set(false);
                publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.error_send_data)));
                timber.log.Timber.e(e);
            }
        };


        completable.subscribeWith(observer);
        addDisposable(observer);
    }


    public void sendEmail() {

        String uriText = "mailto:" + email.get();
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uriText));

        PackageManager manager = context.getPackageManager();
        // An empty result means no installed app handles mailto, so an error is shown instead of
        // an empty chooser.
        List<ResolveInfo> info = manager.queryIntentActivities(emailIntent, 0);

        if (info.size() > 0) {
            fragment.startActivity(Intent.createChooser(emailIntent, fragment.getString(R.string.pick_email_app_title)));
        } else {
            publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, fragment.getString(R.string.no_app_to_send_email)));
        }
    }

    public void linkTailor() {

        // The code is compared in upper case, and a null field stays null for the validator to
        // reject.
        String _code = code.get() != null ? code.get().toUpperCase() : null;

        if (!EmailValidator.isValidText(_code)) {
            publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.tailor_not_found)));
            return;
        }

        loading.set(true);
        fragment.hideKeyboard();

        // As with unlink, the session's user is refetched only after linking completes.
        Completable completable = repository
                .linkUserByCode(_code)
                .concatWith(session.fetchUser())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        DisposableCompletableObserver observer = new DisposableCompletableObserver() {
            @Override
            public void onComplete() {

                // loading is not reset here because refresh sets it again and clears it only when
                // the reload finishes.
                refresh();
                publishEvent(new FragmentEvent(FragmentEvent.Type.INFO, context.getString(R.string.link_ok)));
            }

            @Override
            public void onError(Throwable e) {
                loading.set(false);
                // A 404 is treated as an unknown code and is not logged; every other failure is
                // logged.
                if (e instanceof HttpException && ((HttpException) e).code() == 404)
                    publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.tailor_not_found)));
                else {
                    publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.error_send_data)));
                    timber.log.Timber.e(e);
                }
            }
        };


        completable.subscribeWith(observer);
        addDisposable(observer);

    }
}
