/*
 * Common contract the category classes implement so a list can filter, select and price any group
 * alike.
 */
package com.beltarex.albini.accessories;

import app.ui.carousel.ItemAdapter.ViewTypeProvider;

public interface AccessoryGroup extends ViewTypeProvider {
  float getSelectedPrice();
  void filterByPrice(float price);
  void toggleSelection(Accessory item);
  Accessory getSelected();
  boolean isEmpty();
}
