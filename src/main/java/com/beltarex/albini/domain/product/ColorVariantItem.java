/*
 * A FabricItem whose view type selects the colour-variant row layout.
 */
package com.beltarex.albini.domain.product;

import com.beltarex.fabricbutler.R;

public class ColorVariantItem extends FabricItem {
  @Override
  public int getViewType() {
    //noinspection ResourceType
    return R.layout.list_item_fabric_color_variant;
  }
}
