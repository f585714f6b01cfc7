/*
 * Ties a fixed item position to a click, so one ClickHandler can serve many views and learn which
 * position was tapped, along with the clicked view.
 */
package com.beltarex.albini.listener;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

    final ClickHandler handler;
    final int position;

    public interface ClickHandler {
        void handleClick(int position, View view);
    }

    public ItemClickListener(ClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        handler.handleClick(position, view);
    }
}
