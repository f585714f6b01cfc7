/*
 * A FabricItem with an added title, which uses the alternative-fabric row layout as its view type.
 */
package com.beltarex.albini.domain.product;

import com.beltarex.fabricbutler.R;

public class AlternativeItem extends FabricItem {
  public String title;

  @Override
  public int getViewType() {
    //noinspection ResourceType
    return R.layout.list_item_fabric_alternative;
  }
}
