package com.beltarex.albini.ui.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for the vertical list of virtual-closet qualities: side margins, one gap above the first
 * card and one below every card.
 */
public class VirtualClosetLinearSpacingItemDecoration extends SpacingItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int spacing = spacing(view);
        outRect.left = spacing;
        outRect.right = spacing;
        outRect.top = parent.getChildAdapterPosition(view) == 0 ? spacing : 0;
        outRect.bottom = spacing;
    }
}
