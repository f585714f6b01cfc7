/*
 * Footer row holding a label and a count, which is turned into a string at construction for
 * display; the view type picks its layout.
 */
package com.beltarex.albini.accessories;

import app.ui.carousel.ItemAdapter.ViewTypeProvider;

import com.beltarex.fabricbutler.R;

public class CountFooter implements ViewTypeProvider {

  public final String count;
  public final String label;

  public CountFooter(int count, String label) {
    this.count = Integer.toString(count);
    this.label = label;
  }

  @Override
  public int getViewType() {
    return R.layout.list_item_accessories_footer;
  }
}
