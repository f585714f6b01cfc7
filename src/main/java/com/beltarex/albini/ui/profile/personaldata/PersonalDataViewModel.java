/*
 * Loads the user record into observable fields for the bound view and writes edits back. On attach
 * the user is fetched off the main thread, kept in profile and copied into the fields, while the
 * user type is read from the session store. save() validates the email and both names, requires
 * that a profile has been loaded, copies the field values onto that same object, sends it with
 * updateUser and navigates back on success. The loading flag is raised around both requests, and
 * failures publish error events.
 */
package com.beltarex.albini.ui.profile.personaldata;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.beltarex.albini.config.User;
import com.beltarex.albini.config.UserRepository;
import com.beltarex.albini.navigation.ProfileRouter;
import com.beltarex.albini.session.UserStore;
import com.beltarex.albini.bindings.EmailValidator;
import com.beltarex.fabricbutler.R;

import app.ui.BaseFragment;
import app.ui.BasePresenter;
import app.ui.event.FragmentEvent;

import io.reactivex.Completable;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.Single;

public class PersonalDataViewModel extends BasePresenter {

    /**
     * Stays null until the first load succeeds. save() edits this object in place, so record
     * fields that have no input on screen keep their loaded values when it is sent back.
     */
    private User profile;

    public final ObservableField<String> firstName = new ObservableField<>();
    public final ObservableField<String> lastName = new ObservableField<>();
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> email = new ObservableField<>();

    public final ObservableField<String> street = new ObservableField<>();
    public final ObservableField<String> city = new ObservableField<>();
    /**
     * Filled from the session store at load time, not from the loaded record.
     */
    public final ObservableField<User.UserType> type = new ObservableField<>();

    public final ObservableBoolean loading = new ObservableBoolean();

    private final UserRepository repository;
    private final ProfileRouter navigator;
    private final Context context;
    private final UserStore session;

    PersonalDataViewModel(UserRepository repository, UserStore session, ProfileRouter navigator, Context context) {
        super();
        this.repository = repository;
        this.session = session;
        this.navigator = navigator;
        this.context = context;
    }

    @Override
    protected void attachLegacy(BaseFragment fragment) {

        loading.set(true);

        Single<User> single = repository.loadUser()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        DisposableSingleObserver<User> observer = new DisposableSingleObserver<User>() {
            @Override
            public void onSuccess(User user) {
                loading.set(false);

                profile = user;
                email.set(user.email);
                firstName.set(user.name);
                lastName.set(user.surname);
                // save() writes phone and street back to profile.phone and profile.address,
                // mirroring these lines; the user record has no city of its own.
                phone.set(user.phone);
                street.set(user.address);

                // Read from the session store rather than from user, so it reflects what the
                // session holds at load time.
                type.set(session.getUserType());
            }

            @Override
            public void onError(Throwable e) {
                loading.set(false);
                publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.error_get_data)));
                timber.log.Timber.e(e);
            }
        };
        single.subscribeWith(observer);
        addDisposable(observer);
    }

    public void save() {

        String _firstName = firstName.get();
        String _lastName = lastName.get();
        String _email = email.get();
        String _phone = phone.get();
        String _street = street.get();

        // Checked before the profile, so invalid input reports invalid_data even when the user
        // never loaded; phone and street are not validated.
        if (!EmailValidator.isValidEmail(_email) ||
                !EmailValidator.isValidText(_firstName) ||
                !EmailValidator.isValidText(_lastName)) {

            publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.invalid_data)));
            return;
        }


        // Guards against saving before the load has succeeded, because the update needs the loaded
        // record to write into.
        if (profile == null) {
            publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.error_get_data)));
            return;
        }

        // The edits are applied to profile before the request runs, so after a failed update the
        // object already holds them and a second save sends them again.
        profile.name = _firstName;
        profile.surname = _lastName;
        profile.email = _email;
        profile.phone = _phone;
        profile.address = _street;

        loading.set(true);

        // Only completion matters here; whatever updateUser emits is discarded by toCompletable.
        Completable completable = repository.updateUser(profile)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .toCompletable();

        DisposableCompletableObserver observer = new DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                loading.set(false);
                // On success the screen closes through the router instead of showing a
                // confirmation.
                navigator.onBackPressed();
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
}
