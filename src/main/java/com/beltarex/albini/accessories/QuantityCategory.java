/*
 * Single-choice group of quantity-priced accessories. Selecting an item sets its quantity to the
 * minimum and deselecting resets it to 0, so the quantity is part of the selection state.
 * getSelectedPrice multiplies the selected item's price by that quantity.
 */
package com.beltarex.albini.accessories;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.beltarex.fabricbutler.R;

import java.util.ArrayList;
import java.util.List;

public class QuantityCategory implements AccessoryGroup {

  public final String title;
  public final ObservableList<QuantityAccessory> items = new ObservableArrayList<>();

  public QuantityCategory(String title, List<QuantityAccessory> items) {
    this.title = title;
    this.items.addAll(items);
  }

  @Override
  public int getViewType() {
    return R.layout.list_item_quantity_accessories_category;
  }

  @Override
  public float getSelectedPrice() {
    for (QuantityAccessory item : items) {
      if (item.selected.get()) {
        return item.price * item.quantity.get();
      }
    }
    return 0;
  }

  @Override
  public void filterByPrice(float price) {
    List<QuantityAccessory> outOfRange = new ArrayList<>();
    for (QuantityAccessory accessory : items) {
      if (!accessory.isInRange(price)) {
        outOfRange.add(accessory);
      }
    }
    items.removeAll(outOfRange);
  }

  @Override public void toggleSelection(Accessory item) {
    // An item not in this list leaves all state unchanged.
    if (this.items.contains(item)) {
      for (int i = 0; i < this.items.size(); i++) {
        QuantityAccessory value = this.items.get(i);
        if (value.equals(item) && !value.selected.get()) {
          // Selecting starts from the minimum quantity
          value.selected.set(true);
          value.quantity.set(value.minQuantity);
        } else if ((value.equals(item) && value.selected.get()) || value.selected.get()) {
          value.selected.set(false);
          value.quantity.set(0);
        }
      }
    }
  }

  @Override public Accessory getSelected() {
    for (Accessory item : items) {
      if (item.selected.get()) {
        return item;
      }
    }
    return null;
  }

  @Override public boolean isEmpty() {
    return items.isEmpty();
  }
}
