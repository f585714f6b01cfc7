/*
 * Supplies the loading row of the color variants list; its view type is that row's layout
 * resource.
 */
package com.beltarex.albini.ui.fabrics.detail.variants;

import com.beltarex.albini.domain.product.LoadingListItem;
import com.beltarex.fabricbutler.R;

public class VariantsLoadingItem extends LoadingListItem {

    @Override
    public int getViewType() {
        return R.layout.list_item_fabric_color_variants_loading;
    }

}
