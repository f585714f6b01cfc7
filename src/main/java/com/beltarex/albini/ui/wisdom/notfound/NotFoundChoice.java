/*
 * Carousel item that reports its not-found layout resource id as its view type.
 */
package com.beltarex.albini.ui.wisdom.notfound;

import app.ui.carousel.ItemAdapter;

import com.beltarex.fabricbutler.R;

public class NotFoundChoice implements ItemAdapter.ViewTypeProvider {
    @Override
    public int getViewType() {
        return R.layout.list_item_choice_not_found;
    }
}
