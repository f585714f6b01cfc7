/*
 * Single-choice group of free accessories. It mirrors the priced category, with an observable item
 * list pruned by filterByPrice, a toggle that keeps at most one item selected and lookup of the
 * selected item, but it adds nothing to a total.
 */
package com.beltarex.albini.accessories;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.beltarex.fabricbutler.R;

import java.util.ArrayList;
import java.util.List;

public class FreeCategory implements AccessoryGroup {

  public final String title;
  public final ObservableList<FreeAccessory> items = new ObservableArrayList<>();

  public FreeCategory(String title, List<FreeAccessory> items) {
    this.title = title;
    this.items.addAll(items);
  }

  @Override
  public int getViewType() {
    return R.layout.list_item_free_accessories_category;
  }

  @Override
  public float getSelectedPrice() {
    return 0;
  }

  @Override
  public void filterByPrice(float price) {
    List<FreeAccessory> outOfRange = new ArrayList<>();
    for (FreeAccessory accessory : items) {
      if (!accessory.isInRange(price)) {
        outOfRange.add(accessory);
      }
    }
    items.removeAll(outOfRange);
  }

  @Override
  public void toggleSelection(Accessory item) {
    if (this.items.contains(item)) {
      for (int i = 0; i < this.items.size(); i++) {
        FreeAccessory value = this.items.get(i);
        if (value.equals(item)) {
          value.selected.set(!value.selected.get());
        } else if (value.selected.get()) {
          value.selected.set(false);
        }
      }
    }
  }

  @Override
  public Accessory getSelected() {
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
