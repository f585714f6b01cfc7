package com.beltarex.albini.ui.profile.handler;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import app.ui.BaseFragment;
import app.ui.BasePresenter;
import core.base.android.app.ui.event.FragmentEvent;

import com.beltarex.albini.config.CutOption;
import com.beltarex.albini.config.FormItem;
import com.beltarex.albini.config.UserRepository;
import com.beltarex.fabricbutler.R;

import e.a.e0.n;
import e.a.w;

import java.util.List;

/**
 * Lists the user's cut options and saves the chosen code into the preferences form item.
 */
public class CutViewModel extends BasePresenter {

    public final ObservableBoolean loading = new ObservableBoolean();
    public final ObservableList<CutOption> items = new ObservableArrayList<>();

    private final Context context;
    private final UserRepository repository;

    CutViewModel(UserRepository repository, Context context) {
        this.repository = repository;
        this.context = context;
    }

    @Override
    protected void attachLegacy(BaseFragment fragment) {
        // Cleared on both success and error, so the spinner never stays on after a failed load.
        loading.set(true);
        w<List<CutOption>> single = repository.loadCutOptionsForUser()
                .u(e.a.j0.a_2.b())
                .r(e.a.b0.b.a_2.a());
        e.a.h0.e_2<List<CutOption>> observer = new e.a.h0.e_2<List<CutOption>>() {
            @Override
            public void onSuccess(List<CutOption> cutOptions) {
                // Clear before adding so a repeated attach replaces the list instead of appending
                // duplicates.
                items.clear();
                items.addAll(cutOptions);
                loading.set(false);
            }

            @Override
            public void onError(Throwable throwable) {
                loading.set(false);
                k.a.a_2.c(throwable);
                publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.error_get_data)));
            }
        };
        single.v(observer);
        addDisposable((e.a.c0.b_2) observer);
    }

    /**
     * Stores code as the preferences subtitle, then marks it selected locally only once the save
     * completes, so a failed save keeps the old selection.
     */
    public void selectCut(final String code) {
        loading.set(true);
        e.a.b_2 completable = repository.loadPreferences()
                .u(e.a.j0.a_2.b())
                .n(new n<FormItem, e.a.f_2>() {
                    @Override
                    public e.a.f_2 apply(FormItem formItem) throws Exception {
                        formItem.setSubtitle(code);
                        return repository.updatePreferences(formItem);
                    }
                })
                .p(e.a.b0.b.a_2.a());
        e.a.h0.c_2 observer = new e.a.h0.c_2() {
            @Override
            public void onComplete() {
                // Mark only the chosen option as selected
                for (int i = 0; i < items.size(); i++) {
                    CutOption option = items.get(i);
                    // Example: options A, B, C with code B leave only B selected; an unknown code
                    // deselects every option.
                    option.selected = option.code.equals(code);
                    // Setting the same object back makes the observable list report a change;
                    // changing selected alone would not notify.
                    items.set(i, option);
                }
                loading.set(false);
            }

            @Override
            public void onError(Throwable throwable) {
                loading.set(false);
                k.a.a_2.c(throwable);
                publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.error_send_data)));
            }
        };
        completable.v(observer);
        addDisposable((e.a.c0.b_2) observer);
    }

}
