/*
 * Priced accessory with a bounded observable quantity that the step methods move one unit at a
 * time.
 */
package com.beltarex.albini.accessories;

import androidx.databinding.ObservableInt;

public class QuantityAccessory extends ChoiceAccessory {

  public final int minQuantity;
  public final int maxQuantity;
  /**
   * Starts at 0, below any positive minQuantity, until QuantityCategory selects the item.
   */
  public final ObservableInt quantity = new ObservableInt();

  public QuantityAccessory(String code, String name, String description, Float minPrice,
      Float maxPrice, float price, String variant, int minQuantity, int maxQuantity) {
    super(code, name, description, minPrice, maxPrice, price, variant);
    this.minQuantity = minQuantity;
    this.maxQuantity = maxQuantity;
  }

  public void decrement() {
    final int value = quantity.get();
    // Stops at the bounds: with minQuantity 1, a quantity of 1 stays 1.
    if (value > minQuantity) {
      quantity.set(value - 1);
    }
  }

  public void increment() {
    final int value = quantity.get();
    if (value < maxQuantity) {
      quantity.set(value + 1);
    }
  }
}
