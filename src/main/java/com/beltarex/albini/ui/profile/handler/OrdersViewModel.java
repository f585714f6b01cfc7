package com.beltarex.albini.ui.profile.handler;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.ui.BasePresenter;
import core.base.android.app.ui.event.FragmentEvent;

import com.beltarex.albini.config.CutOption;
import com.beltarex.albini.config.PackagingOption;
import com.beltarex.albini.config.User;
import com.beltarex.albini.config.UserRepository;
import com.beltarex.albini.navigation.ProfileRouter;
import com.beltarex.fabricbutler.R;

import e.a.w;

import java.util.List;

/**
 * Shows the chosen address, packaging and cut by matching the user's codes against the loaded
 * option lists.
 */
public class OrdersViewModel extends BasePresenter {

    public final ObservableBoolean loading = new ObservableBoolean();
    public final ObservableField<String> selectedOption = new ObservableField<>();
    public final ObservableField<String> summary = new ObservableField<>();
    public final ObservableField<String> selectedPackaging = new ObservableField<>();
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
        e.a.b_2 completable = w.y(repository.loadUser(), repository.loadPackagingOptions(), repository.loadCutOptions(), new e.a.e0.g_2<User, List<PackagingOption>, List<CutOption>, User>() {
            @Override
            public User a(User user, List<PackagingOption> options, List<CutOption> cutOptions) throws Exception {
                // Only the first selected address is shown; with none selected, selectedOption
                // keeps its previous value.
                for (User.Address address : user.shippingAddresses) {
                    if (address.selected) {
                        selectedOption.set(address.businessName);
                        break;
                    }
                }
                for (PackagingOption option : options) {
                    // A packaging code with no matching option leaves selectedPackaging unchanged
                    // rather than clearing it.
                    if (option.code.equals(user.packagingType)) {
                        selectedPackaging.set(option.description);
                        break;
                    }
                }
                for (CutOption option : cutOptions) {
                    // Same rule for cut: the description is shown only when user.cutType matches
                    // an option code.
                    if (option.code.equals(user.cutType)) {
                        selectedCut.set(option.description);
                        break;
                    }
                }
                summary.set(user.paymentInfo.text);
                loading.set(false);
                // The observer only handles completion and error, so this returned user is not
                // read again.
                return user;
            }
        }).w()
                .u(e.a.j0.a_2.b())
                .p(e.a.b0.b.a_2.a());
        e.a.h0.c_2 observer = new e.a.h0.c_2() {

            @Override
            public void onComplete() {
                // Repeats the reset from the combiner so loading ends false whichever path
                // finishes.
                loading.set(false);
            }

            @Override
            public void onError(Throwable e) {
                loading.set(false);
                k.a.a_2.c(e);
                publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.error_get_data)));
            }
        };
        completable.v(observer);
        addDisposable((e.a.c0.b_2) observer);
    }

    public void openDestinations() {
        navigator.goToProfileSettings();
    }

    public void openPackaging() {
        navigator.goToProfileHistory();
    }

    public void openCut() {
        navigator.goToProfileOverview();
    }

}
