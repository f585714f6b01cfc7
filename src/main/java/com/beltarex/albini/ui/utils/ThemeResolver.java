package com.beltarex.albini.ui.utils;

import com.beltarex.albini.session.UserStore;
import com.beltarex.fabricbutler.R;

/**
 * The theme of the signed-in user's brand, from the brand code UserStore keeps (3 when none was
 * saved).
 */
public class ThemeResolver {

    private final UserStore userStore;

    ThemeResolver(UserStore userStore) {
        this.userStore = userStore;
    }

    public int getThemeResource() {
        switch (userStore.getTheme()) {
            case 1:
                return R.style.AppTheme_Brand1;
            case 2:
                return R.style.AppTheme_Brand2;
            default:
                return R.style.AppTheme_Brand3;
        }
    }
}
