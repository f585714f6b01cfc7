package com.beltarex.albini.ui.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing around the cells of a grid: the same gap between columns, between rows and along
 * the edges. An item spanning several columns takes the spacing of the columns it covers; outside
 * a GridLayoutManager every item counts as one full-width column.
 */
public class GridSpacingItemDecoration extends SpacingItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int row = parent.getChildAdapterPosition(view);
        // A view on its way out of the list has no position and keeps no offsets.
        if (row == RecyclerView.NO_POSITION) {
            return;
        }
        int spacing = spacing(view);
        int spanCount = 1;
        int spanIndex = 0;
        int spanSize = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            spanCount = layoutManager.getSpanCount();
            spanIndex = params.getSpanIndex();
            spanSize = params.getSpanSize();
            row = layoutManager.getSpanSizeLookup().getSpanGroupIndex(row, spanCount);
        }
        // Each column gets spacing * (spanCount + 1) / spanCount in all, split so that the gaps
        // between neighbouring cells add up to one spacing.
        outRect.left = spacing - spanIndex * spacing / spanCount;
        outRect.right = (spanIndex + spanSize) * spacing / spanCount;
        // Cells of the first row also get the top edge.
        outRect.top = row == 0 ? spacing : 0;
        outRect.bottom = spacing;
    }
}
