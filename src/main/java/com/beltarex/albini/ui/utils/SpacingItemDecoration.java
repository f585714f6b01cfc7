package com.beltarex.albini.ui.utils;

import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the spacing decorations the binding adapters create by class name: the space between
 * items, {@link #SPACING_DP} dp in pixels for the list's screen.
 */
abstract class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    static final int SPACING_DP = 8;

    static int spacing(View view) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SPACING_DP,
                view.getResources().getDisplayMetrics()));
    }
}
