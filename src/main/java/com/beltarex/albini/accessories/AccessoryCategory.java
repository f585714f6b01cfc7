/*
 * Single-choice group of priced accessories shown as one list row. Items sit in an observable
 * list, so removals made by filterByPrice reach bound views. toggleSelection keeps at most one
 * item selected, and getSelectedPrice and getSelected read that item back.
 */
package com.beltarex.albini.accessories;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.beltarex.fabricbutler.R;

import java.util.ArrayList;
import java.util.List;

public class AccessoryCategory implements AccessoryGroup {

  public final String title;
  public final ObservableList<ChoiceAccessory> items = new ObservableArrayList<>();

  public AccessoryCategory(String title, List<ChoiceAccessory> items) {
    this.title = title;
    this.items.addAll(items);
  }

  @Override
  public int getViewType() {
    return R.layout.list_item_for_a_fee_accessories_category;
  }

  @Override
  public float getSelectedPrice() {
    for (ChoiceAccessory item : items) {
      if (item.selected.get()) {
        return item.price;
      }
    }
    return 0;
  }

  @Override
  public void filterByPrice(float price) {
    // Out-of-range items are gathered first and removed after the loop, because removing from the
    // list while iterating it would throw ConcurrentModificationException.
    List<ChoiceAccessory> outOfRange = new ArrayList<>();
    for (ChoiceAccessory accessory : items) {
      if (!accessory.isInRange(price)) {
        outOfRange.add(accessory);
      }
    }
    items.removeAll(outOfRange);
  }

  @Override public void toggleSelection(Accessory item) {
    if (this.items.contains(item)) {
      for (int i = 0; i < this.items.size(); i++) {
        ChoiceAccessory value = this.items.get(i);
        if (value.equals(item)) {
          value.selected.set(!value.selected.get());
        } else if (value.selected.get()) {
          value.selected.set(false);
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
