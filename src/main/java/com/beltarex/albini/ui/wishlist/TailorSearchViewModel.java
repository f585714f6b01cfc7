/*
 * Loads the user from UserRepository and shows its tailorSeller as a code in name and a multi-line
 * contact text in address. The user can keep that seller or pick another one. attachLegacy stores
 * the fragment and starts the load, and openTailorSearch needs that stored fragment, so
 * attachLegacy must run first. Both saveCurrentTailor and a search result end in saveTailor, which
 * navigates to the wishlist item for the given id.
 */
package com.beltarex.albini.ui.wishlist;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.ui.BaseFragment;
import app.ui.BasePresenter;
import app.ui.event.FragmentEvent;

import com.beltarex.albini.config.User;
import com.beltarex.albini.config.User.UserType;
import com.beltarex.albini.config.UserRepository;
import com.beltarex.albini.navigation.WishlistRouter;
import com.beltarex.fabricbutler.R;

import io.reactivex.Single;

public class TailorSearchViewModel extends BasePresenter {

    public final ObservableBoolean loading = new ObservableBoolean();
    public final ObservableField<String> address = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    private final WishlistRouter navigator;
    private final UserRepository repository;
    private final Context context;
    private TailorSearchFragment fragment;

    TailorSearchViewModel(
            WishlistRouter navigator,
            UserRepository repository,
            Context context
            ) {
        super();
        this.navigator = navigator;
        this.repository = repository;
        this.context = context;
    }

    @Override
    protected void attachLegacy(BaseFragment fragment) {
        super.attachLegacy(fragment);
        this.fragment = (TailorSearchFragment)fragment;
        loading.set(true);

        Single<User> single = repository.loadUser().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        io.reactivex.observers.DisposableSingleObserver<User> observer = new io.reactivex.observers.DisposableSingleObserver<User>() {
            @Override
            public void onSuccess(User user) {
                loading.set(false);
                // Without a tailorSeller, name is cleared but address keeps whatever it held
                // before.
                if (user.tailorSeller == null){
                    name.set(null);
                } else {
                    name.set(user.tailorSellerCode);
                    String c = null;
                    // A tailor shows its business name on the first line; any other user type
                    // shows surname then name, giving e.g. "Surname Name\nAddress\nEmail".
                    if(user.tailorSeller.userType == UserType.TAILOR) {
                        c = String.format("%s\n%s\n%s", user.tailorSeller.businessName, user.tailorSeller.address, user.tailorSeller.email);
                    } else {
                        c = String.format("%s %s\n%s\n%s", user.tailorSeller.surname, user.tailorSeller.name, user.tailorSeller.address, user.tailorSeller.email);
                    }
                    address.set(c);
                }
            }

            @Override
            public void onError(Throwable e) {
                loading.set(false);
                timber.log.Timber.e(e);
                // A failed load both leaves the screen and reports the error, after the progress
                // state is cleared.
                navigator.onBackPressed();
                publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.error_get_data)));
            }
        };
        single.subscribeWith(observer);
        addDisposable(observer);
    }

    public void saveTailor (String id) {
        navigator.goToWishlistItem(id);
    }

    public void openTailorSearch() {
        fragment.launchFindTailor();
    }

    /**
     * name holds tailorSellerCode, so the current seller's code is the id passed on; it is null
     * when the user has no tailorSeller.
     */
    public void saveCurrentTailor() {
        saveTailor(name.get());
    }
}
