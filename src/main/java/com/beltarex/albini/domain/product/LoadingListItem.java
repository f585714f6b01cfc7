package com.beltarex.albini.domain.product;

import com.beltarex.fabricbutler.R;

public class LoadingListItem implements c.d.a.a.d.e_2.b_2 {
  /**
   * Returns the loading row layout rather than a fabric row.
   */
  @Override
  public int b() {
    //noinspection ResourceType
    return R.layout.list_item_fabrics_loading;
  }
}
