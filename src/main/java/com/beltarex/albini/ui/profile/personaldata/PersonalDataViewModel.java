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
import core.common.base.app.ui.event.FragmentEvent;

import e.a.b_2;
import e.a.h0.c_2;
import e.a.h0.e_2;
import e.a.w;

/**
 * Loads the user into observable fields for editing and writes the edited values back on save.
 */
public class PersonalDataViewModel extends BasePresenter {

    /**
     * Null until loadUser succeeds. save() writes into it, so a successful load must come before
     * any save.
     */
    private User profile;

    public final ObservableField<String> firstName = new ObservableField<>();
    public final ObservableField<String> lastName = new ObservableField<>();
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> email = new ObservableField<>();

    public final ObservableField<String> street = new ObservableField<>();
    public final ObservableField<String> city = new ObservableField<>();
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

        w<User> single = repository.loadUser()
                .u(e.a.j0.a_2.b())
                .r(e.a.b0.b.a_2.a());

        e_2<User> observer = new e_2<User>() {
            @Override
            public void onSuccess(User user) {
                loading.set(false);

                profile = user;
                email.set(user.email);
                firstName.set(user.name);
                lastName.set(user.surname);
                phone.set(user.businessName);
                // save() writes street back to profile.phone and city back to profile.address,
                // mirroring these lines. phone is never written back, so change both places
                // together.
                street.set(user.phone);
                city.set(user.address);

                // type comes from the session, not from the loaded user.
                type.set(session.getUserType());
            }

            @Override
            public void onError(Throwable e) {
                loading.set(false);
                publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.error_get_data)));
                k.a.a_2.c(e);
            }
        };
        single.v(observer);
        addDisposable(observer);
    }

    public void save() {

        String _firstName = firstName.get();
        String _lastName = lastName.get();
        String _email = email.get();
        String _city = city.get();
        String _street = street.get();

        // Only email, first name and last name are validated. On failure nothing is written to
        // profile and no request is sent.
        if (!EmailValidator.isValidEmail(_email) ||
                !EmailValidator.isValidText(_firstName) ||
                !EmailValidator.isValidText(_lastName)) {

            publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.invalid_data)));
            return;
        }


        // The loaded profile is changed in place before the request, so it keeps the edited values
        // even if the update fails.
        profile.name = _firstName;
        profile.surname = _lastName;
        profile.email = _email;
        profile.phone = _street;
        profile.address = _city;

        loading.set(true);

        b_2 completable = repository.updateUser(profile)
                .u(e.a.j0.a_2.b())
                .r(e.a.b0.b.a_2.a())
                .w();

        c_2 observer = new c_2() {
            @Override
            public void onComplete() {
                loading.set(false);
                // The screen is left only after the update completes.
                navigator.onBackPressed();
            }

            @Override
            public void onError(Throwable e) {
                loading.set(false);
                publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.error_send_data)));
                k.a.a_2.c(e);
            }
        };


        completable.v(observer);
        addDisposable(observer);


    }
}
