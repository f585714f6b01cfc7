/*
 * Ties a bottom navigation bar to nested scrolling. It joins only scrolls on the vertical axis,
 * and on each pre-scroll it moves the bar by the scroll distance, held between fully shown and
 * fully hidden.
 */
package com.beltarex.ducklib.base.ui.bottom_nav;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Slides the bottom bar out while the content scrolls down and back in while it scrolls up.
 */
public class BottomNavigationViewBehavior extends CoordinatorLayout.Behavior<BottomNavigationView> {

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull BottomNavigationView child,
                                       @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull BottomNavigationView child,
                                  @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        float translation = child.getTranslationY() + dy;
        // Clamped to 0..height. For a 56 px bar at translation 40, dy 30 gives 70, which is stored
        // as 56 (hidden). A later dy of -100 gives -44, which is stored as 0 (shown). Nothing is
        // written to consumed.
        child.setTranslationY(Math.max(0f, Math.min(child.getHeight(), translation)));
    }
}
