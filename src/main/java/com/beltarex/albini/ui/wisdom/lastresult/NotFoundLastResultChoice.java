/*
 * Carousel item whose view type is simply the id of its own list item layout.
 */
package com.beltarex.albini.ui.wisdom.lastresult;

import app.ui.carousel.ItemAdapter;

import com.beltarex.fabricbutler.R;

public class NotFoundLastResultChoice implements ItemAdapter.ViewTypeProvider {
    @Override
    public int getViewType() {
        return R.layout.list_item_choice_not_found_last_result;
    }
}
