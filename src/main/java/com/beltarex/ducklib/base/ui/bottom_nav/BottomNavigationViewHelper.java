package com.beltarex.ducklib.base.ui.bottom_nav;

import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class BottomNavigationViewHelper {

    private BottomNavigationViewHelper() {
    }

    /**
     * Every item keeps its label and its width, whichever is selected.
     */
    public static void disableShiftMode(BottomNavigationView view) {
        view.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        view.setItemHorizontalTranslationEnabled(false);
    }
}
