/*
 * Builds the text of an orders preferences summary. On start it loads the user, the packaging
 * options and the cut options together, and picks from them the selected address name, the
 * packaging and cut descriptions and the payment description. The open methods let the layout move
 * on through the router. Loading is raised at start and lowered both inside the combining function
 * and in the observer. Errors are logged and published as an error event with a localized message.
 */
package com.beltarex.albini.ui.profile.handler;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.ui.BasePresenter;
import app.ui.event.FragmentEvent;

import com.beltarex.albini.config.CutOption;
import com.beltarex.albini.config.PackagingOption;
import com.beltarex.albini.config.User;
import com.beltarex.albini.config.UserRepository;
import com.beltarex.albini.navigation.ProfileRouter;
import com.beltarex.fabricbutler.R;

import io.reactivex.Single;

import java.util.List;

public class OrdersViewModel extends BasePresenter {

    public final ObservableBoolean loading = new ObservableBoolean();
    /**
     * Business name of the first selected shipping address; it keeps its earlier value, initially
     * null, if no address is selected.
     */
    public final ObservableField<String> selectedOption = new ObservableField<>();
    public final ObservableField<String> summary = new ObservableField<>();
    /**
     * Description of the packaging option whose code equals the user's packaging type; it stays
     * unchanged when no option matches.
     */
    public final ObservableField<String> selectedPackaging = new ObservableField<>();
    /**
     * Description of the cut option whose code equals the user's cut type; it stays unchanged when
     * no option matches.
     */
    public final ObservableField<String> selectedCut = new ObservableField<>();

    private final Context context;
    private final UserRepository repository;
    private final ProfileRouter navigator;

    OrdersViewModel(UserRepository repository, ProfileRouter navigator, Context context) {
        this.repository = repository;
        this.navigator = navigator;
        this.context = context;
    }

    @Override
    protected void onStarted() {
        loading.set(true);
        // Fills the summary fields from the user and the available options
        io.reactivex.Completable completable = Single.zip(repository.loadUser(), repository.loadPackagingOptions(), repository.loadCutOptions(), new io.reactivex.functions.Function3<User, List<PackagingOption>, List<CutOption>, User>() {
            // Runs only after all three sources succeed; if any of them fails, zip skips this
            // function and the observer's onError is called.
            @Override
            public User apply(User user, List<PackagingOption> options, List<CutOption> cutOptions) throws Exception {
                // The break keeps the first match: with addresses a unselected, b selected and c
                // selected, selectedOption becomes b's business name.
                for (User.Address address : user.shippingAddresses) {
                    if (address.selected) {
                        selectedOption.set(address.businessName);
                        break;
                    }
                }
                for (PackagingOption option : options) {
                    if (option.code.equals(user.packagingType)) {
                        selectedPackaging.set(option.description);
                        break;
                    }
                }
                for (CutOption option : cutOptions) {
                    if (option.code.equals(user.cutType)) {
                        selectedCut.set(option.description);
                        break;
                    }
                }
                // Unlike the lookups above, this reads paymentInfo directly with no matching step.
                summary.set(user.paymentInfo.description);
                loading.set(false);
                return user;
            }
        }).toCompletable()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        // Only completion matters here, because the combining function already wrote every field;
        // toCompletable drops the user it returns.
        io.reactivex.observers.DisposableCompletableObserver observer = new io.reactivex.observers.DisposableCompletableObserver() {

            @Override
            public void onComplete() {
                loading.set(false);
            }

            @Override
            public void onError(Throwable e) {
                loading.set(false);
                timber.log.Timber.e(e);
                publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.error_get_data)));
            }
        };
        completable.subscribeWith(observer);
        // Registering the observer lets the base presenter dispose this subscription together with
        // its other work.
        addDisposable((io.reactivex.disposables.Disposable) observer);
    }

    /**
     * The three open methods hold no state; each forwards directly to a single router method for
     * the layout to trigger.
     */
    public void openDestinations() {
        navigator.goToProfileOverview();
    }

    public void openPackaging() {
        navigator.goToProfileHistory();
    }

    public void openCut() {
        navigator.goToProfileSettings();
    }

}
