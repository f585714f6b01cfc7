package com.beltarex.albini.ui.profile.tailorcode;

import android.content.Context;

import com.beltarex.albini.config.UserRepository;
import com.beltarex.albini.session.UserStore;

/**
 * Builds TailorCodeViewModel by passing its arguments straight to the constructor.
 */
public final class TailorCodeViewModelFactory implements dagger.internal.Factory<TailorCodeViewModel> {

    public static TailorCodeViewModel newInstance(UserRepository repository, UserStore session, Context context) {
        return new TailorCodeViewModel(repository, session, context);
    }
}
