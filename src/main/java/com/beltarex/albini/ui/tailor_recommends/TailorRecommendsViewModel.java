/*
 * The view model extends ListViewModel for paging and exposes header fields for the layout. load
 * fills tailorInfo from the session and then runs two independent requests: the user, whose own or
 * linked tailor fills the header, and the first page of recommended fabrics, delivered to the base
 * class's observer. onActionClicked writes the edited header text back through the preferences
 * form. The loading flag it sets is the one the fragment watches to pause paging.
 */
package com.beltarex.albini.ui.tailor_recommends;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.ui.event.FragmentEvent;

import com.beltarex.albini.config.FormItem;
import com.beltarex.albini.config.User;
import com.beltarex.albini.config.UserRepository;
import com.beltarex.albini.domain.product.FabricItem;
import com.beltarex.albini.domain.product.FabricRepository;
import com.beltarex.albini.fabrics.FabricsLoader;
import com.beltarex.albini.navigation.MainRouter;
import com.beltarex.albini.session.UserStore;
import com.beltarex.albini.ui.base.ListViewModel;
import com.beltarex.fabricbutler.R;

import io.reactivex.CompletableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * The fabrics a tailor recommends, under a header with the tailor's photo and text. A tailor sees
 * its own header and can change the text; anyone else sees the linked tailor's, and no header
 * without one.
 */
public class TailorRecommendsViewModel extends ListViewModel<FabricItem> {

    /**
     * Taken from the session when load runs, not from the user that loads afterwards.
     */
    public final ObservableField<User.UserType> tailorInfo = new ObservableField<>();
    public final ObservableField<String> photoUrl = new ObservableField<>();
    public final ObservableField<String> displayName = new ObservableField<>();
    /**
     * True when the loaded user is neither a tailor nor linked to one, or when loading the user
     * fails.
     */
    public final ObservableBoolean headerHidden = new ObservableBoolean();

    private final FabricRepository repository;
    private final UserRepository userRepository;
    private final UserStore session;
    /**
     * Used only to look up the error message for a failed save.
     */
    private final Context context;

    public TailorRecommendsViewModel(FabricsLoader loader, FabricRepository repository, UserRepository userRepository,
                                     UserStore session, MainRouter navigator, Context context) {
        super(loader, navigator, context);
        this.repository = repository;
        this.userRepository = userRepository;
        this.session = session;
        this.context = context;
    }

    /**
     * Loads the header from the user and the first page of recommended fabrics; later pages come
     * through fetch().
     */
    void load() {
        tailorInfo.set(session.getUserType());
        loadFirst(FabricItem.class);
        // Set before the request so the fragment detaches its scroll listener while the first page
        // loads.
        loading.set(true);

        addDisposable(userRepository.loadUser()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<User>() {
                    @Override
                    public void onSuccess(User user) {
                        // Example: a TAILOR user fills the header from its own record; any other
                        // user uses its tailorSeller; a user with no tailorSeller gives null and
                        // hides the header.
                        User tailor = user.userType == User.UserType.TAILOR ? user : user.tailorSeller;
                        headerHidden.set(tailor == null);
                        if (tailor != null) {
                            // This is the text that onActionClicked saves back.
                            displayName.set(tailor.tailorRecommendsText);
                            photoUrl.set(tailor.tailorRecommendsImage);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        headerHidden.set(true);
                        timber.log.Timber.e(e);
                    }
                }));

        // The base class builds this observer, which receives the first page; it is registered for
        // disposal after subscribing.
        ItemsSingleObserver observer = createSingleObserver();
        repository.fetchRecommendedFabrics()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        addDisposable(observer);
    }

    /**
     * Saves the text a tailor typed as the one shown to its customers above its recommendations.
     */
    public void onActionClicked() {
        // Read once on the calling thread, so edits made while the save runs are not included.
        final String text = displayName.get();
        // Cleared on both outcomes below, which lets the fragment resume paging.
        loading.set(true);

        // The update runs only after the current preferences load, so the fields of the form other
        // than notes keep their stored values.
        addDisposable(userRepository.loadPreferences()
                .flatMapCompletable(new Function<FormItem, CompletableSource>() {
                    @Override
                    public CompletableSource apply(FormItem formItem) throws Exception {
                        // The notes slot carries tailorRecommendsText (UserRepository.updatePreferences).
                        formItem.setNotes(text);
                        return userRepository.updatePreferences(formItem);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        loading.set(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading.set(false);
                        timber.log.Timber.e(e);
                        // Tells the screen through an ERROR event with a user-facing message
                        // instead of failing silently.
                        publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.error_send_data)));
                    }
                }));
    }
}
