/*
 * Base for list accessories: holds the identifying and display fields, an optional price window
 * and an observable selection flag that the category classes toggle and read.
 */
package com.beltarex.albini.accessories;

import androidx.databinding.ObservableBoolean;

public abstract class Accessory {

  public final String code;
  public final String name;
  public final String imageUrl;

  private final Float minPrice;
  private final Float maxPrice;

  public ObservableBoolean selected = new ObservableBoolean();

  protected Accessory(String code, String name, String imageUrl, Float minPrice,
      Float maxPrice) {
    this.code = code;
    this.name = name;
    this.imageUrl = imageUrl;
    this.minPrice = minPrice;
    this.maxPrice = maxPrice;
  }

  /**
   * Example: bounds 10 and null accept 50 but reject 5.
   */
  public boolean isInRange(float price) {
    // A null bound means no limit on that side.
    return (minPrice == null || minPrice <= price) && (maxPrice == null || price <= maxPrice);
  }
}
