package com.beltarex.albini.ui.profile.handler;

/**
 * The order preferences summary (profile section 5), under the name
 * ProfileRouter.goToProfileSection opens it by.
 */
public class ProfileOptionsFragment extends OrdersFragment {

    public static ProfileOptionsFragment newInstance() {
        return new ProfileOptionsFragment();
    }
}
