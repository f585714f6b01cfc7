package com.beltarex.albini.ui.profile.personaldata;

import android.content.Context;

import com.beltarex.albini.config.UserRepository;
import com.beltarex.albini.navigation.ProfileRouter;
import com.beltarex.albini.session.UserStore;

/**
 * Builds PersonalDataViewModel. The argument order is repository, session, navigator, context, as
 * the constructor expects.
 */
public final class PersonalDataViewModelFactory implements dagger.internal.Factory<PersonalDataViewModel> {

    public static PersonalDataViewModel newInstance(UserRepository repository, UserStore session, ProfileRouter navigator, Context context) {
        return new PersonalDataViewModel(repository, session, navigator, context);
    }
}
