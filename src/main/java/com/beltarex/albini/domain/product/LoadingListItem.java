/*
 * Carries no data; its view type points the carousel adapter at the loading row layout.
 */
package com.beltarex.albini.domain.product;

import com.beltarex.fabricbutler.R;

public class LoadingListItem implements app.ui.carousel.ItemAdapter.ViewTypeProvider {
  @Override
  public int getViewType() {
    //noinspection ResourceType
    return R.layout.list_item_fabrics_loading;
  }
}
