/*
 * Mutable fabric list entry whose view type is a layout resource id, so the carousel adapter picks
 * a row layout per item; the subclasses shown override it.
 */
package com.beltarex.albini.domain.product;

import com.beltarex.fabricbutler.R;

public class FabricItem implements app.ui.carousel.ItemAdapter.ViewTypeProvider {
  public int itemId;
  public String code;
  public String colour;
  public String imageUrl;

  public Availability status;

  @Override
  public int getViewType() {
    //noinspection ResourceType
    return R.layout.list_item_fabric;
  }
}
