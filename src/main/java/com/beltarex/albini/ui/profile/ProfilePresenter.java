/*
 * Drives the profile screen. It holds data-binding observables for the user type, an updating flag
 * and five preference switches, and it routes each profile item to a MainRouter destination. Each
 * switch starts from its stored UserStore value. A later change fires that switch's callback,
 * which loads the preference form, sets one flag, sends the form back and stores the flag locally
 * on success. On failure it flips the switch back and publishes an error event. Logout clears
 * account, user and tutorial data and returns to onboarding.
 */
package com.beltarex.albini.ui.profile;

import android.content.Context;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.ui.BaseFragment;
import app.ui.BasePresenter;
import app.ui.event.FragmentEvent;
import com.beltarex.albini.config.FormItem;
import com.beltarex.albini.config.User;
import com.beltarex.albini.config.UserRepository;
import com.beltarex.albini.navigation.MainRouter;
import com.beltarex.albini.onboarding.TutorialPreferences;
import com.beltarex.albini.session.SessionStore;
import com.beltarex.albini.session.UserStore;
import com.beltarex.fabricbutler.R;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.schedulers.Schedulers;

public class ProfilePresenter extends BasePresenter {

    private final UserStore preferences;
    private final TutorialPreferences session;
    private final UserRepository preferenceService;
    private final Context context;
    private final MainRouter profileService;
    private final SessionStore accountRepository;
    /**
     * Set only by attachView, and showLogoutDialog needs it non-null.
     */
    private ProfileFragment view;

    /**
     * Public so a layout can bind to them. Writing one of the five switches, for example from a
     * bound control, starts a server update through its callback.
     */
    public final ObservableField<User.UserType> profileState = new ObservableField<>();
    public final ObservableBoolean updating = new ObservableBoolean();
    public final ObservableBoolean pricesLoading = new ObservableBoolean();
    public final ObservableBoolean newsletterEnabled = new ObservableBoolean();
    public final ObservableBoolean pricesEnabled = new ObservableBoolean();
    public final ObservableBoolean pricesTailorEnabled = new ObservableBoolean();
    public final ObservableBoolean sellerEnabled = new ObservableBoolean();
    public final ObservableBoolean customerEnabled = new ObservableBoolean();

    ProfilePresenter(SessionStore accountRepository, UserStore preferences, MainRouter profileService,
                     UserRepository preferenceService, Context context, TutorialPreferences session) {
        this.accountRepository = accountRepository;
        this.preferences = preferences;
        this.profileService = profileService;
        this.preferenceService = preferenceService;
        this.context = context;
        this.session = session;

        // Values are set before any callback is added, so loading the stored state sends no
        // updates. The listener fields are instance initializers, which Java runs before this
        // constructor body, so they are already non-null here.
        profileState.set(preferences.getUserType());
        pricesLoading.set(preferences.isFacebookEnabled());

        newsletterEnabled.set(preferences.isNewsletterEnabled());
        newsletterEnabled.addOnPropertyChangedCallback(newsletterListener);

        pricesEnabled.set(preferences.isPricesEnabled());
        pricesEnabled.addOnPropertyChangedCallback(pricesListener);

        pricesTailorEnabled.set(preferences.isPricesTailorEnabled());
        pricesTailorEnabled.addOnPropertyChangedCallback(pricesTailorListener);

        sellerEnabled.set(preferences.isAccessoriesEnabled(User.UserType.SELLER));
        sellerEnabled.addOnPropertyChangedCallback(sellerListener);

        customerEnabled.set(preferences.isAccessoriesEnabled(User.UserType.CUSTOMER));
        customerEnabled.addOnPropertyChangedCallback(customerListener);
    }

    /**
     * Called from a switch's callback after its value has changed. enabled is the new value, read
     * once so both the server write and the local store use the same one. updating stays true
     * until the request ends either way. The caller must add the returned observer to the
     * presenter's disposables.
     */
    private Disposable setPreference(final ProfilePresenter.PreferenceType type, final ObservableBoolean preference, final Observable.OnPropertyChangedCallback listener) {
        final boolean enabled = preference.get();
        updating.set(true);
        // loadPreferences runs on the io scheduler. The form is edited and sent back through
        // updatePreferences, and the result arrives on the main thread, where the observables are
        // touched.
        final Completable updatePreference = preferenceService.loadPreferences()
                .subscribeOn(Schedulers.io())
                .flatMapCompletable(new Function<FormItem, CompletableSource>() {
                    @Override
                    public CompletableSource apply(FormItem form) throws Exception {
                        // The form's slots hold the flags as UserRepository.loadPreferences fills
                        // them: editable newsletter, visible prices, active tailor prices, selected
                        // seller accessories, required customer accessories.
                        switch (type) {
                            case NEWSLETTER:
                                form.setEditable(enabled);
                                break;
                            case PRICES:
                                form.setVisible(enabled);
                                break;
                            case PRICES_TAILOR:
                                form.setActive(enabled);
                                break;
                            case ACCESSORIES_SELLER:
                                form.setSelected(enabled);
                                break;
                            case ACCESSORIES_CUSTOMER:
                                form.setRequired(enabled);
                                break;
                            // Every enum constant has a case above, so this branch is reached only
                            // by a constant without one. The request then fails and onError
                            // reverts the switch.
                            default:
                                return Completable.error(new IllegalStateException("Invalid preference type"));
                        }
                        return preferenceService.updatePreferences(form);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
        final DisposableCompletableObserver dis = new DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                updating.set(false);
                // The local UserStore is written only after the server accepts the form.
                switch (type) {
                    case NEWSLETTER:
                        preferences.setNewsletter(enabled);
                        break;
                    case PRICES:
                        preferences.setPrices(enabled);
                        break;
                    case PRICES_TAILOR:
                        preferences.setPricesTailor(enabled);
                        break;
                    case ACCESSORIES_SELLER:
                        preferences.setAccessoriesEnabled(User.UserType.SELLER, enabled);
                        break;
                    case ACCESSORIES_CUSTOMER:
                        preferences.setAccessoriesEnabled(User.UserType.CUSTOMER, enabled);
                        break;
                }
            }

            @Override
            public void onError(Throwable e) {
                updating.set(false);

                // Example: a switch turned on (enabled = true) whose update fails is set back to
                // false. Removing the callback first keeps that revert from starting another
                // update, and re-adding it keeps later user changes working.
                preference.removeOnPropertyChangedCallback(listener);
                preference.set(!enabled);
                preference.addOnPropertyChangedCallback(listener);

                timber.log.Timber.e(e);
                // The message is the error_send_data string, resolved through the injected Context
                // and published as an ERROR FragmentEvent.
                publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.error_send_data)));
            }
        };
        updatePreference.subscribeWith(dis);

        return dis;
    }

    void attachView(BaseFragment view) {
        // The cast requires a ProfileFragment; any other BaseFragment throws ClassCastException
        // here.
        this.view = (ProfileFragment) view;
        view.setActionBarTitleRes(R.string.title_profile);
        view.setActionBarTitle(preferences.getUsername());
    }

    /**
     * Selects which form field setPreference writes and which UserStore setter records the
     * accepted value.
     */
    private enum PreferenceType {
        NEWSLETTER,
        PRICES,
        PRICES_TAILOR,
        ACCESSORIES_SELLER,
        ACCESSORIES_CUSTOMER
    }

    /**
     * Each switch has its own callback, which passes that switch and itself to setPreference so
     * the error path can detach and re-attach exactly this callback.
     */
    private Observable.OnPropertyChangedCallback newsletterListener = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            addDisposable(setPreference(PreferenceType.NEWSLETTER, newsletterEnabled, newsletterListener));
        }
    };

    private Observable.OnPropertyChangedCallback pricesListener = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            addDisposable(setPreference(PreferenceType.PRICES, pricesEnabled, pricesListener));
        }
    };

    private Observable.OnPropertyChangedCallback pricesTailorListener = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            addDisposable(setPreference(PreferenceType.PRICES_TAILOR, pricesTailorEnabled, pricesTailorListener));
        }
    };

    private Observable.OnPropertyChangedCallback sellerListener = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            addDisposable(setPreference(PreferenceType.ACCESSORIES_SELLER, sellerEnabled, sellerListener));
        }
    };

    private Observable.OnPropertyChangedCallback customerListener = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            addDisposable(setPreference(PreferenceType.ACCESSORIES_CUSTOMER, customerEnabled, customerListener));
        }
    };

    @Override
    protected void detach() {
        // Removing these callbacks stops later value changes on these switches from sending
        // updates after detach.
        newsletterEnabled.removeOnPropertyChangedCallback(newsletterListener);
        pricesEnabled.removeOnPropertyChangedCallback(pricesListener);
        super.detach();
    }

    /**
     * Stored account data, user data and the tutorial flag are cleared before navigating to
     * onboarding; deleteAccount runs this same sequence.
     */
    public void logout() {
        accountRepository.clear();
        preferences.clear();
        session.clearTutorialCompleted();
        profileService.goToOnboarding();
    }

    public void openPersonalData() {
        profileService.goToProfileSection1();
    }

    public void showLogoutDialog() {
        // Requires attachView to have run first; view is null until then.
        view.confirmLogout();
    }

    public void openAddresses() {
        profileService.goToTailorRecommends();
    }

    public void openPaymentMethods() {
        profileService.goToProfileSection5();
    }

    public void openOrders() {
        profileService.goToProfileSection3();
    }

    public void openWishlist() {
        profileService.goToWishlist();
    }

    public void openSupport() {
        profileService.goToContactMail();
    }

    public void openAbout() {
        profileService.goToProfileSection6();
    }

    public void openLanguage() { profileService.goToLanguage(); }

    public void openNotifications() {
        profileService.goToOnboardingTutorial();
    }

    public void openPrivacy() {
        profileService.goToPrivacy();
    }

    // The profile layout's items. Each section opens ProfileActivity on that section (see
    // ProfileRouter.goToProfileSection).

    public void changePassword() {
        profileService.goToProfileSection2();
    }

    /**
     * Shown to customers and sellers: link to a tailor with the code received by mail, or write to
     * the linked one.
     */
    public void openMailCode() {
        profileService.goToProfileSection4();
    }

    /**
     * What was sent: a tailor's orders, or the wishlists any other user sent to a tailor.
     */
    public void openContact() {
        // The user type is read from UserStore at each call, not from profileState.
        if (preferences.getUserType() == User.UserType.TAILOR) {
            openOrders();
        } else {
            profileService.goToProfileSection7();
        }
    }

    /**
     * No back-end call deletes a user, so this removes the account from this device only: the
     * same clean-up as logout, back to onboarding.
     */
    public void deleteAccount() {
        logout();
    }
}
